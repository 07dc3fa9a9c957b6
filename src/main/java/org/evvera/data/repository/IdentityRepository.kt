package org.evvera.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.evvera.data.crypto.SecretCipher
import org.evvera.data.crypto.hexToBytes
import org.evvera.data.crypto.toHex
import org.evvera.data.db.DatabaseDao
import org.evvera.data.model.EnrollmentChallenge
import org.evvera.data.model.IdentityWithProvider
import org.evvera.data.model.Secret

/**
 * The stored identities, their providers and their secrets.
 *
 * The biometric copy of a secret is encrypted under a key that the app keeps in its private
 * preferences; the biometric prompt decides whether it is used.
 */
@Singleton
class IdentityRepository @Inject constructor(
    private val dao: DatabaseDao,
    @ApplicationContext context: Context
) {
    private val preferences = context.getSharedPreferences("secrets", Context.MODE_PRIVATE)

    val identityCount: LiveData<Int> = dao.identityCount()

    val identities: LiveData<List<IdentityWithProvider>> = dao.identitiesWithProvider()

    fun identity(id: Long): LiveData<IdentityWithProvider?> = dao.identityWithProvider(id)

    /** Stores the challenge's identity (and its provider, when it is new) with the secret under the PIN. */
    suspend fun store(challenge: EnrollmentChallenge, secret: ByteArray, pin: String) = withContext(Dispatchers.IO) {
        // Reuses the stored provider with the same identifier, so several identities at one server
        // share a single provider row.
        val provider = dao.identityProvider(challenge.identityProvider.identifier)?.id
            ?: dao.insert(challenge.identityProvider)
        // The provider field is set to the stored provider's row id. The returned row id of the
        // identity is what the secret is keyed to.
        val identity = dao.insert(challenge.identity.copy(id = 0, identityProvider = provider))
        // Each identity gets a fresh 16-byte salt. It is stored hex-encoded with the secret, so
        // that unlock derives the same key from the PIN.
        val salt = SecretCipher.randomBytes(16)
        save(identity, Secret.TYPE_PIN, secret, SecretCipher.keyFromPin(pin, salt), salt)
    }

    /** The secret as the PIN unlocks it: a wrong PIN gives a wrong secret, not an error. */
    suspend fun unlock(identity: Long, pin: String): ByteArray = withContext(Dispatchers.IO) {
        // Throws IllegalArgumentException when the identity has no PIN secret.
        unlock(requireNotNull(dao.secret(identity, Secret.TYPE_PIN)), pin)
    }

    suspend fun unlockBiometric(identity: Long): ByteArray? = withContext(Dispatchers.IO) {
        // Null when biometrics were never turned on for this identity, or were stopped.
        val secret = dao.secret(identity, Secret.TYPE_BIOMETRIC) ?: return@withContext null
        SecretCipher.decrypt(encrypted(secret), biometricKey())
    }

    /** Keeps a biometric copy of the secret when the PIN unlocks it; false for a wrong PIN. */
    suspend fun useBiometric(identity: Long, pin: String): Boolean = withContext(Dispatchers.IO) {
        val stored = requireNotNull(dao.secret(identity, Secret.TYPE_PIN))
        val secret = unlock(stored, pin)
        // Decryption doesn't fail on a wrong PIN. Only the check value stored by save tells a
        // right secret from a wrong one.
        if (SecretCipher.check(secret) != stored.checkValue) return@withContext false
        // The biometric key doesn't come from a PIN, so this copy is stored with an empty salt.
        save(identity, Secret.TYPE_BIOMETRIC, secret, biometricKey(), ByteArray(0))
        // The flag goes with the stored copy. stopBiometric removes both.
        dao.setBiometricInUse(identity, true)
        true
    }

    suspend fun stopBiometric(identity: Long) = withContext(Dispatchers.IO) {
        dao.deleteSecret(identity, Secret.TYPE_BIOMETRIC)
        dao.setBiometricInUse(identity, false)
    }

    suspend fun setBlocked(identity: Long) = withContext(Dispatchers.IO) { dao.setBlocked(identity, true) }

    /** Removes the identity with its secrets, and its provider when no other identity uses it. */
    suspend fun delete(identity: Long) = withContext(Dispatchers.IO) {
        // The identity goes first, so that its provider counts as unused in the next step when no
        // other identity has it.
        dao.deleteIdentity(identity)
        dao.deleteUnusedProviders()
    }

    private fun save(identity: Long, type: String, secret: ByteArray, key: ByteArray, salt: ByteArray) {
        val encrypted = SecretCipher.encrypt(secret, key, salt)
        // Salt, IV and ciphertext are stored as hex text. The check value is taken from the plain
        // secret and compared again in useBiometric.
        dao.insert(Secret(0, identity, type, salt.toHex(), encrypted.iv.toHex(), encrypted.value.toHex(), SecretCipher.check(secret)))
    }

    private fun unlock(secret: Secret, pin: String) =
        SecretCipher.decrypt(encrypted(secret), SecretCipher.keyFromPin(pin, secret.salt.hexToBytes()))

    private fun encrypted(secret: Secret) =
        SecretCipher.Encrypted(secret.salt.hexToBytes(), secret.iv.hexToBytes(), secret.value.hexToBytes())

    /**
     * Made on first use and then kept: every identity's biometric copy is encrypted under this one
     * 32-byte key. apply() writes in the background, but later reads in this process see the value
     * at once.
     */
    private fun biometricKey(): ByteArray {
        val key = preferences.getString(KEY_BIOMETRIC, null)
        if (key != null) return key.hexToBytes()
        return SecretCipher.randomBytes(32).also { preferences.edit().putString(KEY_BIOMETRIC, it.toHex()).apply() }
    }

    private companion object {
        const val KEY_BIOMETRIC = "biometric_key"
    }
}
