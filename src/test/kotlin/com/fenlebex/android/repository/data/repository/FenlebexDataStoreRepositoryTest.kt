/*
 * FenlebexDataStoreRepository on the project's Room database (in memory, under Robolectric):
 * credentials, MSI settings, paired devices, and registering the terminal with the backend
 * stand-in.
 */
package com.fenlebex.android.repository.data.repository

import androidx.room.Room
import com.fenlebex.android.repository.database.FenlebexDatabase
import com.fenlebex.android.repository.database.entities.DevicesInfo
import com.fenlebex.android.repository.database.entities.MsiConfig
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.DevicesInfoRepository
import com.fenlebex.android.repository.framework.login.LoginRemoteDataSource
import com.fenlebex.repository.servicies.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FenlebexDataStoreRepositoryTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own empty in-memory database,
     * which close() shuts after the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FenlebexDatabase::class.java).build()
    private val devices = DevicesInfoRepository(db.deviceInfoDao())
    /**
     * The repository shares this database's DAOs and the devices repository, so the test can read
     * back through them what it wrote.
     */
    private val repository = FenlebexDataStoreRepository(db.storeConfigDao(), db.storeUserDao(), devices)

    @After
    fun close() = db.close()

    @Test
    fun saveCredentialsIsReadBackByGetStoreUser() = runBlocking {
        repository.saveCredentials(501L, 7001L, "ak_live_5f3c9e21d4b84a07")
        assertEquals(StoreUser(storeId = 501L, storeBranchId = 7001L, apiKey = "ak_live_5f3c9e21d4b84a07"), repository.getStoreUser())
    }

    @Test
    fun saveMsiConfigTurnsMsiOnWhenAnyTermIsOnAndTipsTheOpposite() = runBlocking {
        val sixMonths = MsiConfig(is3MonthsEnable = false, is6MonthsEnable = true)
        repository.saveMsiConfig(sixMonths)
        // One six-month term is enough to turn MSI on and tips off, and the config is stored as
        // given.
        val saved = db.storeConfigDao().getStoreConfig()!!
        assertEquals(listOf(true, false, sixMonths), listOf(saved.isMsiEnable, saved.isTipEnable, saved.msiConfig))

        // A null config turns MSI off and tips on, and still stores a config with no term enabled,
        // which the !! below relies on.
        repository.saveMsiConfig(null)
        val none = db.storeConfigDao().getStoreConfig()!!
        assertEquals(listOf(false, true, false), listOf(none.isMsiEnable, none.isTipEnable, none.msiConfig!!.hasAnyMonthEnable()))
    }

    @Test
    fun saveDeviceStoresAddressAndTerminalAsTheConnectedDevice() = runBlocking {
        repository.saveDevice("AA:BB:CC:DD:EE:FF", "TERM-BT-1")
        // The saved device is stored as connected, so getConnectedDevice returns it.
        assertEquals(DevicesInfo("AA:BB:CC:DD:EE:FF", "TERM-BT-1", true), devices.getConnectedDevice())
    }

    @Test
    fun registerTerminalProvisionsItWithAnIssuedTokenOnly() = runBlocking {
        val user = Backend.users.first()
        // getOrThrow fails the test here if login fails, before registration is tried.
        val token = LoginRemoteDataSource().login(user.userName, user.password).getOrThrow().token
        assertEquals("PROVISIONED", repository.registerTerminal(token, user.storeId, user.storeBranchId, "DS-TERM-1").getOrThrow())
        // A token the backend did not issue yields a failed Result rather than a thrown exception.
        assertEquals(true, repository.registerTerminal("jwt.forged", user.storeId, user.storeBranchId, "DS-TERM-2").isFailure)
    }
}
