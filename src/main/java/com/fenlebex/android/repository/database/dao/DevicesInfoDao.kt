/*
 * Room access to the table of known devices, which the queries address by MAC address or by
 * terminal id. Reads come either as a Flow that Room re-emits after each write to the table, or as
 * one-shot suspend calls, and both put connected devices first. The two update queries return how
 * many rows changed, so 0 tells the caller that no device matched and an insert is needed. Calling
 * disconnectAll before setting isConnected on one device leaves only the rows matched by that
 * update connected.
 */
package com.fenlebex.android.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.fenlebex.android.repository.database.entities.DevicesInfoEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room stores Boolean as 0 or 1, so ORDER BY isConnected DESC lists connected rows first, with no
 * fixed order among equal rows. insertDevice sets no conflict strategy, so Room's default ABORT
 * makes a clashing key throw instead of replacing; on success it returns the new row id.
 * getConnectedDevice returns any one flagged row if several are connected.
 */
@Dao
interface DevicesInfoDao {
    // Insert a new device
    @Insert
    suspend fun insertDevice(device: DevicesInfoEntity): Long


    // Get all devices (Flow para observar cambios en tiempo real)
    // ORDER BY isConnected DESC = primero los que están conectados (true > false)
    @Query("SELECT * FROM DevicesInfoEntity ORDER BY isConnected DESC")
    fun getAllDevicesFlow(): Flow<List<DevicesInfoEntity>>

    // Get all devices (suspend para obtener una vez)
    @Query("SELECT * FROM DevicesInfoEntity ORDER BY isConnected DESC")
    suspend fun getAllDevices(): List<DevicesInfoEntity>

    // Get device by macAddress
    @Query("SELECT * FROM DevicesInfoEntity WHERE macAddress = :macAddress")
    suspend fun getDeviceByMacAddress(macAddress: String): DevicesInfoEntity?

    // Delete device by macAddress
    @Query("DELETE FROM DevicesInfoEntity WHERE macAddress = :macAddress")
    suspend fun deleteDeviceByMacAddress(macAddress: String)

    // Delete device by terminalId
    @Query("DELETE FROM DevicesInfoEntity WHERE terminalId = :terminalId")
    suspend fun deleteDeviceByTerminalId(terminalId: String)

    // Update the MAC address and isConnected state for a device by terminalId
    @Query("UPDATE DevicesInfoEntity SET macAddress = :macAddress, isConnected = :isConnected WHERE terminalId = :terminalId")
    suspend fun updateDeviceByTerminalId(terminalId: String, macAddress: String, isConnected: Boolean): Int

    // Update the terminalId and isConnected state for a device by macAddress
    @Query("UPDATE DevicesInfoEntity SET terminalId = :terminalId, isConnected = :isConnected WHERE macAddress = :macAddress")
    suspend fun updateDeviceByMacAddress(macAddress: String, terminalId: String, isConnected: Boolean): Int

    // Delete all devices
    @Query("DELETE FROM DevicesInfoEntity")
    suspend fun deleteAllDevices(): Int

    // Set all devices as disconnected
    @Query("UPDATE DevicesInfoEntity SET isConnected = 0")
    suspend fun disconnectAll()

    // Get connected device
    @Query("SELECT * FROM DevicesInfoEntity WHERE isConnected = 1 LIMIT 1")
    suspend fun getConnectedDevice(): DevicesInfoEntity?
}
