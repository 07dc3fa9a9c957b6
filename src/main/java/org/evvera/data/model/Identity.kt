/*
 * Room row for one enrolled identity under a provider. Deleting the provider deletes its
 * identities by cascade. The unique index lets an identifier appear once per provider. An Identity
 * read from a code starts with id and provider 0.
 */
package org.evvera.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(
    tableName = "identity",
    foreignKeys = [ForeignKey(
        entity = IdentityProvider::class,
        parentColumns = ["_id"],
        childColumns = ["identityProvider"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("identityProvider"), Index(value = ["identifier", "identityProvider"], unique = true)]
)
data class Identity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Long = 0,
    val identifier: String,
    val displayName: String,
    val identityProvider: Long = 0,
    val blocked: Boolean = false,
    val biometricInUse: Boolean = false
) : Serializable
