/*
 * Gives the scan screen the parsing of a scanned text into a challenge result through
 * `ChallengeRepository`.
 */
package org.evvera.data.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.evvera.data.repository.ChallengeRepository

@HiltViewModel
class ScanViewModel @Inject constructor(private val repository: ChallengeRepository) : ViewModel() {
    suspend fun parse(raw: String): ChallengeRepository.ParseResult = repository.parse(raw)
}
