/*
 * Holds the authentication flow's state and turns an unlocked secret into a completed challenge.
 * The order of calls is fixed. `start` sets the challenge and clears any old one-time code.
 * `selectIdentity` fills in the identity when the challenge has none. Then `authenticate` or
 * `authenticateBiometric` unlocks the secret through `IdentityRepository` and hands it to
 * `complete`. If the server can't be reached, `complete` also fills `otp` for the fallback screen.
 */
package org.evvera.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.evvera.data.crypto.SecretCipher
import org.evvera.data.model.AuthenticationChallenge
import org.evvera.data.model.ChallengeCompleteFailure
import org.evvera.data.model.ChallengeCompleteFailure.Reason
import org.evvera.data.model.ChallengeCompleteOtpResult
import org.evvera.data.model.ChallengeCompleteResult
import org.evvera.data.model.Identity
import org.evvera.data.repository.ChallengeRepository
import org.evvera.data.repository.IdentityRepository

/**
 * The authentication flow's state, shared by its screens: the challenge, with the identity once
 * chosen, and the one-time code made when the server can't be reached.
 */
@HiltViewModel
class AuthenticationViewModel @Inject constructor(
    private val challenges: ChallengeRepository,
    private val identities: IdentityRepository
) : ViewModel() {
    val challenge = MutableLiveData<AuthenticationChallenge>()
    val otp = MutableLiveData<ChallengeCompleteOtpResult<ChallengeCompleteFailure>>()

    fun start(challenge: AuthenticationChallenge) {
        this.challenge.value = challenge
        // Clears the code left by an earlier challenge, so the fallback screen never shows a stale
        // one.
        otp.value = null
    }

    /**
     * Does nothing while no challenge has been started, because the copy is only made from a
     * non-null value.
     */
    fun selectIdentity(identity: Identity) {
        challenge.value = challenge.value?.copy(identity = identity)
    }

    /**
     * Throws IllegalArgumentException when no identity has been chosen yet.
     */
    suspend fun authenticate(pin: String) =
        complete(identities.unlock(requireNotNull(challenge.value?.identity).id, pin))

    /** After the biometric prompt succeeded; null when the identity has no biometric secret. */
    suspend fun authenticateBiometric(): ChallengeCompleteResult<ChallengeCompleteFailure>? =
        identities.unlockBiometric(requireNotNull(challenge.value?.identity).id)?.let { complete(it) }

    /**
     * Assigns `otp.value` directly, so it must resume on the main thread. A code is made only for
     * a CONNECTION failure. It is computed from the secret and `current.challenge`, without the
     * server. The failure is kept alongside it for the screen.
     */
    private suspend fun complete(secret: ByteArray): ChallengeCompleteResult<ChallengeCompleteFailure> {
        val current = requireNotNull(challenge.value)
        val result = challenges.authenticate(current, secret)
        if (result is ChallengeCompleteResult.Failure && result.failure.reason == Reason.CONNECTION) {
            otp.value = ChallengeCompleteOtpResult(SecretCipher.response(secret, current.challenge), result.failure)
        }
        return result
    }
}
