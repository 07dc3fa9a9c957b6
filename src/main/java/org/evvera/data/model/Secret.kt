package org.evvera.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * An identity's secret, encrypted: under a key made from the PIN (type PIN), or under the
 * biometric key (type BIOMETRIC). Values are hex.
 */
@Entity(
    tableName = "secret",
    foreignKeys = [ForeignKey(
        entity = Identity::class,
        parentColumns = ["_id"],
        childColumns = ["identity"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["identity", "type"], unique = true)]
)
/**
 * There is one row per identity and type. Deleting the identity deletes its secrets.
 */
data class Secret(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Long = 0,
    val identity: Long,
    val type: String,
    val salt: String,
    val iv: String,
    val value: String,
    val checkValue: String
) {
    companion object {
        /**
         * These values are stored in rows. Changing them leaves existing secrets unfound.
         */
        const val TYPE_PIN = "pin"
        const val TYPE_BIOMETRIC = "biometric"
    }
}
