/*
 * Keeps the enrollment challenge that the flow's screens share, and enrolls it with the PIN
 * through `ChallengeRepository`.
 */
package org.evvera.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.evvera.data.model.ChallengeCompleteFailure
import org.evvera.data.model.ChallengeCompleteResult
import org.evvera.data.model.EnrollmentChallenge
import org.evvera.data.repository.ChallengeRepository

@HiltViewModel
class EnrollmentViewModel @Inject constructor(private val repository: ChallengeRepository) : ViewModel() {
    val challenge = MutableLiveData<EnrollmentChallenge>()

    /**
     * The `challenge` must be set before this call. Otherwise `requireNotNull` throws
     * IllegalArgumentException.
     */
    suspend fun enroll(pin: String): ChallengeCompleteResult<ChallengeCompleteFailure> =
        repository.enroll(requireNotNull(challenge.value), pin)
}
