/*
 * Room row for a server that identities enroll with, unique by identifier. logo and infoUrl may be
 * null, and authenticationUrl receives authentication responses.
 */
package org.evvera.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "identityprovider", indices = [Index(value = ["identifier"], unique = true)])
data class IdentityProvider(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Long = 0,
    val displayName: String,
    val identifier: String,
    val logo: String?,
    val infoUrl: String?,
    val authenticationUrl: String
) : Serializable
