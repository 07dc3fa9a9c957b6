package org.evvera.data.model

import java.io.Serializable

/** An enrollment code, with the details that its server gave. */
data class EnrollmentChallenge(
    val identity: Identity,
    val identityProvider: IdentityProvider,
    val enrollmentHost: String,
    val enrollmentUrl: String
) : Serializable

/** An authentication code: the stored identities that fit it, and the one chosen (null until chosen). */
data class AuthenticationChallenge(
    val identity: Identity?,
    val identities: List<Identity>,
    val identityProvider: IdentityProvider,
    val sessionKey: String,
    val challenge: String,
    val serviceProviderIdentifier: String,
    val serviceProviderDisplayName: String,
    val isStepUpChallenge: Boolean
) : Serializable

/** remainingAttempts only for a wrong response. */
data class ChallengeCompleteFailure(
    val reason: Reason,
    val message: String,
    val remainingAttempts: Int? = null
) {
    /**
     * ACCOUNT_BLOCKED also marks the identity blocked in ChallengeRepository.authenticate.
     */
    enum class Reason { INVALID_CODE, REFUSED, CONNECTION, INVALID_RESPONSE, ACCOUNT_BLOCKED }
}

/**
 * With out F, the single Success, typed by Nothing, fits a result of any failure type.
 */
sealed class ChallengeCompleteResult<out F> {
    object Success : ChallengeCompleteResult<Nothing>()
    data class Failure<F>(val failure: F) : ChallengeCompleteResult<F>()
}

/** A one-time code computed on the phone, for when the server can't be reached. */
data class ChallengeCompleteOtpResult<F>(val value: String?, val failure: F? = null)
