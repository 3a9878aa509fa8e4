/*
 * Paired devices, pending reversals, roles, permissions and log rows, each through its repository on
 * the Room database and DAOs as FenlebexDatabaseModule provides them.
 */
package com.fenlebex.android.repository.database.repository

import com.fenlebex.android.repository.AccessPermission
import com.fenlebex.android.repository.UserRole
import com.fenlebex.android.repository.data.FenlebexRemoteModule
import com.fenlebex.android.repository.data.repository.AccessControlRepository
import com.fenlebex.android.repository.data.repository.RoleRepository
import com.fenlebex.android.repository.database.FenlebexDatabaseModule
import com.fenlebex.android.repository.database.entities.DevicesInfo
import com.fenlebex.android.repository.database.entities.LogEntity
import com.fenlebex.android.repository.database.entities.ReverseTransactionEntity
import com.fenlebex.android.repository.database.entities.TransactionLogEntity
import com.fenlebex.repository.io.transaction.Card
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.Total
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the application context that the module needs to build the Room database.
 */
@RunWith(RobolectricTestRunner::class)
class DevicesReversalsAccessAndLogsTest {

    /**
     * JUnit builds a new test-class instance for each test method, so every test gets its own
     * module and database object.
     */
    private val module = FenlebexDatabaseModule()
    private val database = module.provideFenlebexDatabase(RuntimeEnvironment.getApplication())

    /**
     * Closing the database after each test releases it before the next test instance opens another
     * one.
     */
    @After
    fun close() = database.close()

    @Test
    fun pairedDevices() = runBlocking {
        val repository = DevicesInfoRepository(module.provideDevicesInfoDao(database))
        // The expectations below show that the third save is dropped. The row with MAC "AA" keeps
        // terminal "T1" rather than "T9". "BB", the last device that was actually added, is the
        // only one reported as connected.
        repository.saveDevice(DevicesInfo("AA", "T1"))
        repository.saveDevice(DevicesInfo("BB", "T2"))
        repository.saveDevice(DevicesInfo("AA", "T9"))
        assertEquals(DevicesInfo("BB", "T2", true), repository.getConnectedDevice())
        // The expected order puts the connected "BB" ahead of "AA", and only the row for "BB"
        // carries the true flag.
        assertEquals(listOf(DevicesInfo("BB", "T2", true), DevicesInfo("AA", "T1", false)), repository.getDevices())
        repository.disconnectAll()
        // After disconnectAll, the update by MAC address sets "AA" to terminal "T5" and marks it
        // connected.
        repository.updateDeviceByMacAddress("AA", "T5", true)
        // The update by terminal id finds the row with terminal "T2" and rewrites its MAC address
        // from "BB" to "CC", marking it not connected.
        repository.updateDeviceByTerminalId("CC", "T2", false)
        // The first value of the flow is the current table contents, so it reflects both updates:
        // "AA" is connected with "T5", and "CC" replaces "BB".
        assertEquals(listOf(DevicesInfo("AA", "T5", true), DevicesInfo("CC", "T2", false)), repository.devicesAllFlow.first())
        // One row is deleted by MAC address and the other by terminal id. Afterwards the flow is
        // empty, and a lookup of "CC" through deviceExist finds nothing.
        repository.deleteDeviceByMacAddress("AA")
        repository.deleteDeviceByTerminalId("T2")
        assertTrue(repository.devicesAllFlow.first().isEmpty() && !repository.deviceExist("CC"))
    }

    @Test
    fun pendingReversalRoundTrip() = runBlocking {
        val repository = ReverseTransactionRepository(module.provideReverseTransactionDao(database))
        // The transaction has 17 positional values, including a null, so the round trip checks
        // that each one survives the mapping into the entity and back.
        val reversal = FinancialTransaction("Venta", "A", "trx-1", Card("4111111111111111", "ANA"), "ksn", 19.4, -99.1, 1, true,
            null, "T1", "ext-1", Total(150.0, 10.0), "C-1", "TIMEOUT", "2.4.1", "ANDROID")
        repository.insertReverseTransaction(ReverseTransactionEntity().financialTrxToReverseTrx(reversal))
        // getReverseTransaction returns a nullable list, hence the safe call; the converted rows
        // must equal the original transaction.
        assertEquals(listOf(reversal), repository.getReverseTransaction()?.map { it.reverseTrxToFinancialTrx() })
        // The call takes no argument and clears every pending reversal. The next assertion expects
        // an empty list, not null.
        repository.deleteReverseTransaction()
        assertEquals(emptyList<ReverseTransactionEntity>(), repository.getReverseTransaction())
    }

    @Test
    fun rolesASaveReplacesAndChecksMatchByPrefix() = runBlocking {
        val repository = RoleRepository(module.provideRoleDao(database))
        // The roles are stored as given, with their "ROLE_" prefix.
        repository.saveRoles(listOf("ROLE_ADMIN", "ROLE_CASHIER"))
        // hasRole matches by prefix, so the bare "ROLE_" matches because every stored role begins
        // with it.
        assertTrue(repository.isCashier() && repository.hasRole(UserRole.ADMIN) && repository.hasRole(UserRole.CASHIER) && repository.hasRole("ROLE_"))
        // "CASHIER" fails to match "ROLE_CASHIER" because it is only a suffix, not a prefix.
        assertFalse(repository.hasRole(UserRole.BRANCH_MANAGER) || repository.hasRole("CASHIER"))
        // Saving replaces the whole role list instead of appending to it. Only "BRANCH" remains,
        // so isCashier turns false.
        repository.saveRoles(listOf("BRANCH"))
        assertEquals(listOf("BRANCH"), repository.getRoles())
        assertFalse(repository.isCashier())
        repository.deleteRoles()
        assertTrue(repository.getRoles().isEmpty())
    }

    @Test
    fun permissions() = runBlocking {
        // The repository also takes the access-control remote, but this test only calls the local
        // save, check and delete methods.
        val repository = AccessControlRepository(module.providePermissionsDao(database), FenlebexRemoteModule().providerAccessControlRemote())
        // Saving the same code twice must not fail. The duplicate is accepted.
        repository.savePermissions(listOf(AccessPermission.REPRINT.code, AccessPermission.REPRINT.code))
        assertTrue(repository.hasPermission(AccessPermission.REPRINT) && repository.isPermissionGranted(AccessPermission.REPRINT))
        assertFalse(repository.hasPermission(AccessPermission.SELECT_TICKET_COPY_ON_PRINT))
        // A second save replaces the earlier permission set, so REPRINT is no longer granted after
        // it.
        repository.savePermissions(listOf(AccessPermission.SELECT_TICKET_COPY_ON_PRINT.code))
        assertFalse(repository.isPermissionGranted(AccessPermission.REPRINT))
        repository.deletePermissions()
        assertFalse(repository.isPermissionGranted(AccessPermission.SELECT_TICKET_COPY_ON_PRINT))
    }

    @Test
    fun logRows() = runBlocking {
        val repository = LogsRepository(module.provideLogDao(database), module.provideTransactionLogDao(database))
        // The control number "C-1" is the key that getByControlNumber looks up below.
        val log = LogEntity("C-1", "Acme X1", "15", "2.4.1", "FENLEBEX", "APPLICATION", "T1", 7, 8, 3, false, "boom", "C-1.log", 1_000)
        val transactionLog = TransactionLogEntity("C-1", "150", 1_000, "SALE", "REVERSE", "4242", "VISA", "ext-1", "411111")
        repository.insertLogEntity(log)
        // A second insert with the same control number replaces the first row. The read-back
        // returns the copy with reportedLog set to true.
        repository.insertLogEntity(log.copy(reportedLog = true))
        repository.insertTransactionLogEntity(transactionLog)
        assertEquals(log.copy(reportedLog = true), module.provideLogDao(database).getByControlNumber("C-1"))
        // The transaction log table holds exactly the one row that was inserted.
        assertEquals(listOf(transactionLog), module.provideTransactionLogDao(database).getAll())
    }
}
