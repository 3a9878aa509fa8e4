/*
 * Room entity holding a single login record, converted to and from LoginData by a Jackson JSON
 * round trip that matches property names.
 */
package com.fenlebex.android.repository.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
data class LoginDataEntity(
    @PrimaryKey
    val id: Int = 1,
    val userName: String? = null,
    val password: String? = null,
    val areCredentialsRemembered: Boolean? = true
) {

    /**
     * Never reads its receiver, so the result takes id from the default 1 because LoginData has no
     * id.
     */
    fun loginDataToLoginDataEntity(loginData: LoginData): LoginDataEntity {
        val jsonTransaction = jacksonObjectMapper().writeValueAsString(loginData)

        return jacksonObjectMapper().readValue(jsonTransaction, LoginDataEntity::class.java)
    }

    /**
     * The JSON includes id, but LoginData ignores unknown properties, so id is dropped.
     */
    fun loginDataEntityToLoginData(): LoginData {
        val jsonTransaction = jacksonObjectMapper().writeValueAsString(this)

        return jacksonObjectMapper().readValue(jsonTransaction, LoginData::class.java)
    }
}
