/*
 * Room table row for the store user, converted to and from StoreUser by writing one object as JSON
 * and reading it back as the other.
 */
package com.fenlebex.android.repository.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

/**
 * The id defaults to 1, so rows saved with the default all share one key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
data class StoreUserEntity(
    @PrimaryKey
    val id: Int = 1,
    val jwt: String? = null,
    val refreshToken: String? = null,
    val storeId: Long? = null,
    val storeBranchId: Long? = null,
    val apiKey: String? = null,
    val role: Boolean? = null,
    val userId: Long? = null,
    val isAdmin: Boolean? = false
) {
    /**
     * The result is built only from the argument; this instance's fields are never read.
     */
    fun storeUserToStoreUserEntity(storeUser: StoreUser): StoreUserEntity {
        val mapper = jacksonObjectMapper()
        // Fields are matched by name, and the entity's absent id falls back to its default of 1.
        val jsonTransaction = mapper.writeValueAsString(storeUser)
        return mapper.readValue(jsonTransaction, StoreUserEntity::class.java)
    }

    fun storeUserEntityToStoreUser() : StoreUser {
        val mapper = jacksonObjectMapper()
        // The id key in the JSON is dropped on reading, since StoreUser has no such field and
        // ignores unknown keys.
        val jsonTransaction = mapper.writeValueAsString(this)
        return mapper.readValue(jsonTransaction, StoreUser::class.java)
    }
}

/**
 * Maps a StoreUser straight to a StoreUserEntity, copying fields without any JSON step.
 */
fun StoreUser.toEntity() : StoreUserEntity{
    // The id is not passed, so it takes its default of 1.
    return StoreUserEntity(
        jwt = jwt,
        refreshToken = refreshToken,
        storeId = storeId,
        storeBranchId = storeBranchId,
        role = role,
        apiKey = apiKey,
        userId = userId,
        isAdmin = isAdmin
    )
}
