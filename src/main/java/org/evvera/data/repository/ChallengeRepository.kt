/*
 * Turns scanned or pushed text into a parse result, then carries out enrollment or authentication
 * with the server, all on Dispatchers.IO. An enrollment code carries a metadata URL that is
 * fetched and read as JSON. An authentication code is a URI whose host names a stored provider and
 * whose query gives the session and challenge. enroll posts a fresh secret and stores the identity
 * only once the server accepts it. authenticate posts the HMAC response and maps the server's text
 * answer to a result. Failures come back as values with a user-facing message, not as exceptions.
 */
package org.evvera.data.repository

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.evvera.core.R
import org.evvera.data.api.Http
import org.evvera.data.crypto.SecretCipher
import org.evvera.data.crypto.toHex
import org.evvera.data.db.DatabaseDao
import org.evvera.data.model.AuthenticationChallenge
import org.evvera.data.model.ChallengeCompleteFailure
import org.evvera.data.model.ChallengeCompleteFailure.Reason
import org.evvera.data.model.ChallengeCompleteResult
import org.evvera.data.model.EnrollmentChallenge
import org.evvera.data.model.Identity
import org.evvera.data.model.IdentityProvider
import org.evvera.data.repository.base.TokenRegistrarRepository
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the codes that are scanned or pushed, and completes them with their servers. The codes
 * and the calls are described in README.md.
 */
@Singleton
class ChallengeRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dao: DatabaseDao,
    private val identities: IdentityRepository,
    private val tokenRegistrar: TokenRegistrarRepository
) {
    /**
     * What the scan screen receives: a flow to open, or a message to show.
     */
    sealed class ParseResult {
        data class Enrollment(val challenge: EnrollmentChallenge) : ParseResult()
        data class Authentication(val challenge: AuthenticationChallenge) : ParseResult()
        data class Failure(val message: String) : ParseResult()
    }

    /**
     * The IO dispatcher is used because enrollment parsing calls the network and authentication
     * parsing queries the database.
     */
    suspend fun parse(raw: String): ParseResult = withContext(Dispatchers.IO) {
        when {
            // Everything after the scheme is used as the metadata URL. The authentication branch
            // below parses the whole text as a URI instead.
            raw.startsWith(ENROLL_SCHEME) -> parseEnrollment(raw.removePrefix(ENROLL_SCHEME))
            raw.startsWith(AUTH_SCHEME) -> parseAuthentication(Uri.parse(raw))
            else -> ParseResult.Failure(context.getString(R.string.error_unknown_code))
        }
    }

    /**
     * IOException from the fetch and JSONException from a bad body or a missing field become
     * failures. Other exceptions reach the caller.
     */
    private fun parseEnrollment(metadataUrl: String): ParseResult = try {
        val response = Http.get(metadataUrl)
        if (!response.ok) {
            // On a non-2xx status, the server's own body text becomes the message.
            ParseResult.Failure(response.body)
        } else {
            val json = JSONObject(response.body)
            val service = json.getJSONObject("service")
            val identity = json.getJSONObject("identity")
            // Required fields use getString and throw when absent. For an absent logoUrl or
            // infoUrl, optString gives an empty string, which is turned into null.
            val enrollmentUrl = service.getString("enrollmentUrl")
            // Nothing is stored here, so the ids stay 0. enrollmentHost is the host of the
            // enrollment URL, or empty when it has none.
            ParseResult.Enrollment(
                EnrollmentChallenge(
                    identity = Identity(identifier = identity.getString("identifier"), displayName = identity.getString("displayName")),
                    identityProvider = IdentityProvider(
                        displayName = service.getString("displayName"),
                        identifier = service.getString("identifier"),
                        logo = service.optString("logoUrl").ifEmpty { null },
                        infoUrl = service.optString("infoUrl").ifEmpty { null },
                        authenticationUrl = service.getString("authenticationUrl")
                    ),
                    enrollmentHost = Uri.parse(enrollmentUrl).host.orEmpty(),
                    enrollmentUrl = enrollmentUrl
                )
            )
        }
    } catch (e: IOException) {
        ParseResult.Failure(context.getString(R.string.error_connection))
    } catch (e: JSONException) {
        ParseResult.Failure(context.getString(R.string.error_unknown_code))
    }

    private fun parseAuthentication(uri: Uri): ParseResult {
        // Session and challenge are required, and the host must match a provider stored by an
        // earlier enrollment. Any missing part gives the same no-identity message.
        val session = uri.getQueryParameter("session")
        val challenge = uri.getQueryParameter("challenge")
        val provider = uri.host?.let { dao.identityProvider(it) }
        if (session == null || challenge == null || provider == null) {
            return ParseResult.Failure(context.getString(R.string.error_no_identity))
        }
        val user = uri.getQueryParameter("user")
        // With a user parameter only that identity can fit. Without one, every identity of the
        // provider fits, ordered by display name.
        val fitting = if (user == null) dao.identitiesOf(provider.id) else listOfNotNull(dao.identity(provider.id, user))
        if (fitting.isEmpty()) return ParseResult.Failure(context.getString(R.string.error_no_identity))
        // identity is set only when exactly one fits; with several it stays null. stepup counts
        // only as exactly 1, and a missing sp or spName becomes empty.
        return ParseResult.Authentication(
            AuthenticationChallenge(
                identity = fitting.singleOrNull(),
                identities = fitting,
                identityProvider = provider,
                sessionKey = session,
                challenge = challenge,
                serviceProviderIdentifier = uri.getQueryParameter("sp").orEmpty(),
                serviceProviderDisplayName = uri.getQueryParameter("spName").orEmpty(),
                isStepUpChallenge = uri.getQueryParameter("stepup") == "1"
            )
        )
    }

    /** Sends a new secret to the enrollment server and, once it accepts, stores the identity. */
    suspend fun enroll(challenge: EnrollmentChallenge, pin: String): ChallengeCompleteResult<ChallengeCompleteFailure> =
        withContext(Dispatchers.IO) {
            // A new secret is made for each enrollment and sent as hex. A missing notification
            // address is sent as an empty field.
            val secret = SecretCipher.newSecret()
            val fields = mapOf("secret" to secret.toHex(), "notificationAddress" to tokenRegistrar.getNotificationAddress().orEmpty())
            try {
                val response = Http.postForm(challenge.enrollmentUrl, fields)
                if (response.ok) {
                    // The identity is stored only after a 2xx, so a refused or unreachable
                    // enrollment leaves nothing behind.
                    identities.store(challenge, secret, pin)
                    ChallengeCompleteResult.Success
                } else {
                    failure(Reason.REFUSED, response.body)
                }
            } catch (e: IOException) {
                failure(Reason.CONNECTION, context.getString(R.string.error_connection))
            }
        }

    /** Sends the response that the secret gives to the authentication server. */
    suspend fun authenticate(challenge: AuthenticationChallenge, secret: ByteArray): ChallengeCompleteResult<ChallengeCompleteFailure> =
        withContext(Dispatchers.IO) {
            // An identity must have been chosen before this call; a null one throws
            // IllegalArgumentException.
            val identity = requireNotNull(challenge.identity)
            val fields = mapOf(
                "sessionKey" to challenge.sessionKey,
                "userId" to identity.identifier,
                "response" to SecretCipher.response(secret, challenge.challenge),
                "notificationAddress" to tokenRegistrar.getNotificationAddress().orEmpty()
            )
            // The status code is ignored: only the body text, already trimmed by Http, decides the
            // outcome.
            val answer = try {
                Http.postForm(challenge.identityProvider.authenticationUrl, fields).body
            } catch (e: IOException) {
                return@withContext failure(Reason.CONNECTION, context.getString(R.string.error_connection))
            }
            when {
                // Answers are matched as exact text. Anything unrecognised is shown inside the
                // refused message.
                answer == "OK" -> ChallengeCompleteResult.Success
                answer.startsWith("INVALID_RESPONSE:") -> {
                    // Example: "INVALID_RESPONSE:2" gives 2 attempts left. A missing or
                    // non-numeric count gives 0, which also picks the plural form.
                    val left = answer.substringAfter(':').toIntOrNull() ?: 0
                    failure(Reason.INVALID_RESPONSE, context.resources.getQuantityString(R.plurals.error_invalid_response, left, left), left)
                }
                answer == "ACCOUNT_BLOCKED" -> {
                    // The identity is marked blocked in storage before the failure is returned.
                    identities.setBlocked(identity.id)
                    failure(Reason.ACCOUNT_BLOCKED, context.getString(R.string.error_blocked))
                }
                else -> failure(Reason.REFUSED, context.getString(R.string.error_refused, answer))
            }
        }

    /**
     * left is passed only for a wrong response, so remainingAttempts stays null for every other
     * reason.
     */
    private fun failure(reason: Reason, message: String, left: Int? = null) =
        ChallengeCompleteResult.Failure(ChallengeCompleteFailure(reason, message, left))

    private companion object {
        const val ENROLL_SCHEME = "evveraenroll://"
        const val AUTH_SCHEME = "evveraauth://"
    }
}
