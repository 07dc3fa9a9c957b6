/*
 * Exposes the identity list and detail to the screens. It passes biometric switching and deletion
 * through to `IdentityRepository` unchanged.
 */
package org.evvera.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.evvera.data.model.IdentityWithProvider
import org.evvera.data.repository.IdentityRepository

@HiltViewModel
class IdentityViewModel @Inject constructor(private val repository: IdentityRepository) : ViewModel() {
    val identities: LiveData<List<IdentityWithProvider>> = repository.identities

    fun identity(id: Long): LiveData<IdentityWithProvider?> = repository.identity(id)

    /**
     * Returns false for a wrong PIN. In that case nothing is stored.
     */
    suspend fun useBiometric(id: Long, pin: String): Boolean = repository.useBiometric(id, pin)

    suspend fun stopBiometric(id: Long) = repository.stopBiometric(id)

    suspend fun delete(id: Long) = repository.delete(id)
}
