package org.evvera.data.crypto

import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * An identity's secret and what is done with it: made at enrollment, encrypted under a key made
 * from the PIN, and used to answer a challenge.
 *
 * The cipher is AES/CTR without authentication on purpose: a wrong PIN gives a wrong secret and so
 * a wrong response, which only the server can judge (and count). The check value lets the phone
 * itself tell a right PIN where the server is not asked (turning biometrics on).
 */
object SecretCipher {
    private const val ITERATIONS = 10_000
    private val random = SecureRandom()

    class Encrypted(val salt: ByteArray, val iv: ByteArray, val value: ByteArray)

    fun newSecret(): ByteArray = randomBytes(32)

    fun randomBytes(size: Int): ByteArray = ByteArray(size).also { random.nextBytes(it) }

    fun keyFromPin(pin: String, salt: ByteArray): ByteArray {
        // PBKDF2-HMAC-SHA1 with 10,000 iterations gives a 256-bit key, 32 bytes, used as an
        // AES-256 key.
        val spec = PBEKeySpec(pin.toCharArray(), salt, ITERATIONS, 256)
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
    }

    fun encrypt(secret: ByteArray, key: ByteArray, salt: ByteArray): Encrypted {
        // A fresh random 16-byte IV is made for each encryption. CTR must not reuse an IV under
        // the same key.
        val iv = randomBytes(16)
        return Encrypted(salt, iv, cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(secret))
    }

    fun decrypt(encrypted: Encrypted, key: ByteArray): ByteArray =
        cipher(Cipher.DECRYPT_MODE, key, encrypted.iv).doFinal(encrypted.value)

    fun check(secret: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(secret).copyOf(4).toHex()

    /**
     * The response to a challenge, which is also the one-time code: six digits of
     * HMAC-SHA256(secret, challenge), truncated as HOTP does.
     */
    fun response(secret: ByteArray, challenge: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(secret, "HmacSHA256"))
        val hash = mac.doFinal(challenge.toByteArray(Charsets.UTF_8))
        // The low 4 bits of the last byte give an offset of 0 to 15. The 4 bytes read then end by
        // byte 18 of the 32.
        val offset = hash[hash.size - 1].toInt() and 0x0f
        // The top bit is masked off, so the code is a non-negative 31-bit number.
        val code = ((hash[offset].toInt() and 0x7f) shl 24) or
            ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or
            (hash[offset + 3].toInt() and 0xff)
        // Example: 1,234,567,890 gives "567890", and 12,345 gives "012345".
        return (code % 1_000_000).toString().padStart(6, '0')
    }

    private fun cipher(mode: Int, key: ByteArray, iv: ByteArray): Cipher =
        Cipher.getInstance("AES/CTR/NoPadding").apply {
            init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        }
}

/**
 * Two lowercase hex digits per byte. For example, -1 gives "ff".
 */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

/**
 * Two hex characters make one byte. For example, "0aff" gives [10, -1].
 */
fun String.hexToBytes(): ByteArray = chunked(2).map { it.toInt(16).toByte() }.toByteArray()
