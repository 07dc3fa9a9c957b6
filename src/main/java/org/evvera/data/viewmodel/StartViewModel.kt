package org.evvera.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.evvera.core.R
import org.evvera.data.repository.IdentityRepository

/**
 * The start screen's intro: contentType is the string resource shown, one while no identity is
 * stored and another once one is.
 */
@HiltViewModel
class StartViewModel @Inject constructor(repository: IdentityRepository) : ViewModel() {
    /**
     * Follows the stored count, so the intro switches as identities are enrolled or deleted. A
     * count of 0 gives the empty intro.
     */
    val contentType: LiveData<Int> = repository.identityCount.map { count ->
        if (count > 0) R.string.start_intro_identities else R.string.start_intro_empty
    }
}
