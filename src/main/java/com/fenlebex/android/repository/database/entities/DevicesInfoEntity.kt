/*
 * Room table row for a device that converts back to a DevicesInfo through a JSON round trip with
 * Jackson.
 */
package com.fenlebex.android.repository.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

/**
 * The table takes the class name because no tableName is given.
 */
@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
data class DevicesInfoEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val macAddress: String? = null,
    val terminalId: String? = null,
    val isConnected: Boolean? = false,
) {

    /**
     * The JSON carries id, and DevicesInfo has no id field, so the read works only because
     * DevicesInfo ignores unknown properties; the id is dropped.
     */
    fun devicesInfoEntityToDevicesInfo(): DevicesInfo {
        val jsonTransaction = jacksonObjectMapper().writeValueAsString(this)
        return jacksonObjectMapper().readValue(
            jsonTransaction,
            DevicesInfo::class.java,
        )
    }
}
