/*
 * Sends reads and writes of the terminal configuration to TerminalConfigDao as suspend calls. It
 * adds no mapping or caching, so TerminalConfigEntity passes through unchanged both ways.
 */
package com.fenlebex.android.repository.database.repository

import com.fenlebex.android.repository.database.dao.TerminalConfigDao
import com.fenlebex.android.repository.database.entities.TerminalConfigEntity
import javax.inject.Inject

class TerminalConfigRepository @Inject constructor(
    private val terminalConfigDao: TerminalConfigDao
) {

    suspend fun upsert(terminalConfig: TerminalConfigEntity) {
        terminalConfigDao.upsert(terminalConfig)
    }

    suspend fun getTerminalConfig(): TerminalConfigEntity? {
        return terminalConfigDao.getTerminalConfig()
    }

    /**
     * Unlike upsert, this goes to the DAO's separate insert method, and that method decides what
     * happens when a row already exists.
     */
    suspend fun insertTerminalConfig(terminalConfigEntity: TerminalConfigEntity) {
        terminalConfigDao.insertTerminalConfig(terminalConfigEntity)
    }

    suspend fun deleteTerminalConfig() {
        terminalConfigDao.deleteTerminalConfig()
    }

    /**
     * updatePaymentLink and updatePaymentLinkConfig call different DAO methods, so check which one
     * a caller needs.
     */
    suspend fun updatePaymentLink(isEnablePaymentLink: Boolean) {
        terminalConfigDao.updatePaymentLink(isEnablePaymentLink)
    }

    suspend fun updatePinpad(isEnablePinpad: Boolean) {
        terminalConfigDao.updatePinpad(isEnablePinpad)
    }

    /**
     * The DAO's nullable result is returned as is, so callers must handle null as well as true and
     * false.
     */
    suspend fun getPaymentLinkConfig(): Boolean? {
        return terminalConfigDao.getPaymentLinkConfig()
    }

    suspend fun updatePaymentLinkConfig(isPaymentLinkEnable: Boolean) {
        terminalConfigDao.updatePaymentLinkConfig(isPaymentLinkEnable)
    }
}
