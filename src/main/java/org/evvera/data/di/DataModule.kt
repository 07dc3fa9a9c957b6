/*
 * Hilt bindings for the data layer in the singleton component. The token registrar interface
 * resolves to TokenRepository. One Room database file is built for the app's whole lifetime. The
 * DAO is taken from that single database on each request, so it needs no scope of its own.
 */
package org.evvera.data.di

import android.content.Context
import androidx.room.Room
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.evvera.data.db.AppDatabase
import org.evvera.data.db.DatabaseDao
import org.evvera.data.repository.TokenRepository
import org.evvera.data.repository.base.TokenRegistrarRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule {
    @Binds
    abstract fun tokenRegistrar(repository: TokenRepository): TokenRegistrarRepository

    companion object {
        @Provides
        @Singleton
        fun database(@ApplicationContext context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "identities.db").build()

        @Provides
        fun dao(database: AppDatabase): DatabaseDao = database.dao()
    }
}
