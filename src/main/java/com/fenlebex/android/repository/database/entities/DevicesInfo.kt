/*
 * Plain device record that becomes a Room DevicesInfoEntity through a JSON round trip with
 * Jackson.
 */
package com.fenlebex.android.repository.database.entities

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

/**
 * Lets readers skip JSON fields this class lacks, such as the entity's id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DevicesInfo(
        val macAddress: String? = null,
        val terminalId: String? = null,
        val isConnected: Boolean? = false,
) {

    /**
     * Because this class has no id, the entity gets its default id of 0, which Room treats as
     * unset and replaces with a generated key on insert.
     */
    fun devicesInfoToDevicesInfoEntity(): DevicesInfoEntity {
        val jsonTransaction = jacksonObjectMapper().writeValueAsString(this)
        return jacksonObjectMapper().readValue(
                jsonTransaction,
                DevicesInfoEntity::class.java,
        )
    }
}
