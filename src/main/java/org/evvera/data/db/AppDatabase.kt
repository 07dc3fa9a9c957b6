/*
 * Room database at schema version 1 over providers, identities and secrets, with one DAO for all
 * queries.
 */
package org.evvera.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import org.evvera.data.model.Identity
import org.evvera.data.model.IdentityProvider
import org.evvera.data.model.Secret

@Database(entities = [IdentityProvider::class, Identity::class, Secret::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): DatabaseDao
}
