/*
 * Room queries for identities, their providers and their encrypted secrets. The LiveData queries
 * feed screens and rerun when their tables change. The plain ones block and must run off the main
 * thread, as the repository does under Dispatchers.IO.
 */
package org.evvera.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.evvera.data.model.Identity
import org.evvera.data.model.IdentityProvider
import org.evvera.data.model.IdentityWithProvider
import org.evvera.data.model.Secret

@Dao
interface DatabaseDao {
    @Query("SELECT COUNT(*) FROM identity")
    fun identityCount(): LiveData<Int>

    /**
     * The transaction keeps the identity rows and the provider rows loaded for the relation
     * consistent with each other.
     */
    @Transaction
    @Query("SELECT * FROM identity ORDER BY displayName")
    fun identitiesWithProvider(): LiveData<List<IdentityWithProvider>>

    @Transaction
    @Query("SELECT * FROM identity WHERE _id = :id")
    fun identityWithProvider(id: Long): LiveData<IdentityWithProvider?>

    @Query("SELECT * FROM identity WHERE _id = :id")
    fun identity(id: Long): Identity?

    @Query("SELECT * FROM identityprovider WHERE identifier = :identifier")
    fun identityProvider(identifier: String): IdentityProvider?

    @Query("SELECT * FROM identity WHERE identityProvider = :provider ORDER BY displayName")
    fun identitiesOf(provider: Long): List<Identity>

    /**
     * The unique index on identifier and provider allows at most one matching row.
     */
    @Query("SELECT * FROM identity WHERE identityProvider = :provider AND identifier = :identifier")
    fun identity(provider: Long, identifier: String): Identity?

    @Insert
    fun insert(identityProvider: IdentityProvider): Long

    /**
     * REPLACE removes a row that clashes on id, or on identifier and provider, before inserting
     * the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(identity: Identity): Long

    /**
     * The unique index on identity and type keeps one secret per kind, so storing a kind again
     * replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(secret: Secret): Long

    @Query("SELECT * FROM secret WHERE identity = :identity AND type = :type")
    fun secret(identity: Long, type: String): Secret?

    @Query("DELETE FROM secret WHERE identity = :identity AND type = :type")
    fun deleteSecret(identity: Long, type: String)

    @Query("UPDATE identity SET blocked = :blocked WHERE _id = :identity")
    fun setBlocked(identity: Long, blocked: Boolean)

    @Query("UPDATE identity SET biometricInUse = :inUse WHERE _id = :identity")
    fun setBiometricInUse(identity: Long, inUse: Boolean)

    @Query("DELETE FROM identity WHERE _id = :identity")
    fun deleteIdentity(identity: Long)

    /**
     * Removes providers that no identity refers to any more, for example after deleteIdentity.
     */
    @Query("DELETE FROM identityprovider WHERE _id NOT IN (SELECT identityProvider FROM identity)")
    fun deleteUnusedProviders()
}
