/*
 * An identity joined to its provider row through the identity's provider column.
 */
package org.evvera.data.model

import androidx.room.Embedded
import androidx.room.Relation

data class IdentityWithProvider(
    @Embedded val identity: Identity,
    @Relation(parentColumn = "identityProvider", entityColumn = "_id")
    val identityProvider: IdentityProvider
)
