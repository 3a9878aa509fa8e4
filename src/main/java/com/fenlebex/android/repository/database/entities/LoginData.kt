/*
 * Holds login credentials and a remember flag; Jackson ignores unknown JSON properties when
 * reading it.
 */
package com.fenlebex.android.repository.database.entities

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class LoginData(
    val userName: String? = null,
    val password: String? = null,
    val areCredentialsRemembered: Boolean? = true
)
