/*
 * Converts between DevicesInfoEntity rows and the DevicesInfo model, and passes device reads,
 * updates and deletes straight to DevicesInfoDao. saveDevice is the only method with its own
 * logic: it skips a MAC address that is already stored, and otherwise clears every connected flag
 * before it inserts the new row marked as connected. devicesAllFlow maps every list the DAO flow
 * emits, so observers receive models instead of entities.
 */
package com.fenlebex.android.repository.database.repository

import com.fenlebex.android.repository.database.dao.DevicesInfoDao
import com.fenlebex.android.repository.database.entities.DevicesInfo
import com.fenlebex.android.repository.database.entities.DevicesInfoEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DevicesInfoRepository @Inject constructor(
    private val devicesInfoDao: DevicesInfoDao
) {

    /**
     * Reads all rows once and converts each entity. Use devicesAllFlow instead if the list must
     * stay up to date.
     */
    suspend fun getDevices(): List<DevicesInfo> {
        val devices = devicesInfoDao.getAllDevices()
        return devices.map { it.devicesInfoEntityToDevicesInfo() }
    }

    suspend fun saveDevice(devicesInfo: DevicesInfo) {

        // Verificar si el dispositivo ya existe por su dirección MAC
        if (deviceExist(devicesInfo.macAddress.orEmpty())) {
            // When the MAC address is already stored, the method returns here. Neither the stored
            // row nor any connection flag changes, so the existing device is not marked as
            // connected.
            return
        }

        //Si existe algun dispositivo previamente conectado, representado con isConnected = true, se cambia a isConnected = false
        devicesInfoDao.disconnectAll()

        //Se agrega el nuevo dispositivo
        val devicesInfoEntity =
            devicesInfo.copy(isConnected = true).devicesInfoToDevicesInfoEntity()
        // The copy sets isConnected to true whatever the caller passed. Since disconnectAll ran
        // first, the new device becomes the connected one.
        devicesInfoDao.insertDevice(devicesInfoEntity)
    }

    suspend fun getConnectedDevice(): DevicesInfo? {
        // Returns null when the DAO returns no connected row.
        return devicesInfoDao.getConnectedDevice()?.devicesInfoEntityToDevicesInfo()
    }

    suspend fun deleteDeviceByMacAddress(macAddress: String) {
        devicesInfoDao.deleteDeviceByMacAddress(macAddress)
    }

    suspend fun deleteDeviceByTerminalId(terminalId: String) {
        devicesInfoDao.deleteDeviceByTerminalId(terminalId)
    }

    suspend fun updateDeviceByMacAddress(macAddress: String, terminalId: String, isConnected: Boolean) {
        devicesInfoDao.updateDeviceByMacAddress(macAddress, terminalId, isConnected)
    }

    suspend fun updateDeviceByTerminalId(macAddress: String, terminalId: String, isConnected: Boolean) {
        devicesInfoDao.updateDeviceByTerminalId(terminalId, macAddress, isConnected)
    }

    suspend fun deleteAllDevices() {
        devicesInfoDao.deleteAllDevices()
    }

    suspend fun disconnectAll() {
        devicesInfoDao.disconnectAll()
    }

    /**
     * True when the DAO returns a row for this MAC address. saveDevice relies on this check to
     * skip duplicates.
     */
    suspend fun deviceExist(macAddress: String): Boolean {
        val device = devicesInfoDao.getDeviceByMacAddress(macAddress)
        return device != null
    }

    val devicesAllFlow: Flow<List<DevicesInfo>> = devicesInfoDao.getAllDevicesFlow().map { it.toDevicesInfo() }
}

private fun List<DevicesInfoEntity>.toDevicesInfo(): List<DevicesInfo> =
    this.map { it.devicesInfoEntityToDevicesInfo() }
