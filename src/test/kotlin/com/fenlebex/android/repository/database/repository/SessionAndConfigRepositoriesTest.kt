/*
 * The store user session, the store config with its MSI settings and observers, the terminal config,
 * the remembered login data and the onboarding status, each through its repository on the Room
 * database and DAOs as FenlebexDatabaseModule provides them.
 */
package com.fenlebex.android.repository.database.repository

import android.os.Looper
import com.fenlebex.android.repository.database.FenlebexDatabaseModule
import com.fenlebex.android.repository.database.entities.LoginDataEntity
import com.fenlebex.android.repository.database.entities.MsiConfig
import com.fenlebex.android.repository.database.entities.OnboardingStatus
import com.fenlebex.android.repository.database.entities.OnboardingStatusEntity
import com.fenlebex.android.repository.database.entities.StoreConfig
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.entities.TerminalConfigEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric provides the application context and the main looper that LiveData delivery needs.
 */
@RunWith(RobolectricTestRunner::class)
class SessionAndConfigRepositoriesTest {

    private val module = FenlebexDatabaseModule()
    private val database = module.provideFenlebexDatabase(RuntimeEnvironment.getApplication())
    /**
     * This repository sits on the same database as each test's own repository. The terminal-config
     * test uses it to read the store-config row that the terminal repository changes.
     */
    private val storeConfig = StoreConfigRepository(module.provideStoreConfigDao(database))

    /**
     * Closing after each test frees the database before the next instance builds a new one.
     */
    @After
    fun close() = database.close()

    @Test
    fun storeUserSession() = runBlocking {
        val repository = StoreUserRepository(module.provideStoreUserDao(database))
        // The seventh value, 3, is never touched by any update or delete below, and it stays 3
        // throughout.
        repository.insertStoreUser(StoreUser("jwt", "refresh", 7, 8, true, "key", 3))
        assertEquals(StoreUser("jwt", "refresh", 7, 8, true, "key", 3), repository.getStoreUser())
        repository.updateJwt("jwt2"); repository.updateRefreshToken("refresh2"); repository.updateApiKey("key2")
        repository.updateStoreId(70); repository.updateStoreBranchId(80); repository.updateRole(false)
        assertEquals(StoreUser("jwt2", "refresh2", 70, 80, false, "key2", 3), repository.getStoreUser())
        // Each of these deletes nulls one column and leaves the row in place. The tokens and the
        // seventh value keep their values.
        repository.deleteStoreId(); repository.deleteStoreBranchId(); repository.deleteApikey(); repository.deleteRole()
        assertEquals(StoreUser("jwt2", "refresh2", null, null, null, null, 3), repository.getStoreUser())
        // Deleting the user removes the row itself, so the getter returns null.
        repository.deleteStoreUser()
        assertNull(repository.getStoreUser())
    }

    @Test
    fun storeConfigFlagsMsiConfigAndUserId() = runBlocking {
        // With no store-config row, getMsi yields null rather than false.
        assertNull(storeConfig.getMsi())
        storeConfig.insertStoreConfig(StoreConfig(userId = 5))
        // Every field other than userId keeps its constructor default when read back.
        assertEquals(StoreConfig(userId = 5), storeConfig.getStoreConfig())
        storeConfig.updateMsi(true); storeConfig.updateTip(true); storeConfig.updateCashPayment(false)
        storeConfig.updatePaymentLink(false); storeConfig.updateDetailCut(true); storeConfig.updatePinpad(true)
        // The six getters are listed in the same order as the six setters above, so each expected
        // flag lines up with its setter.
        assertEquals(listOf(true, true, false, false, true, true), listOf(storeConfig.getMsi(), storeConfig.getTipConfig(),
            storeConfig.getCashPaymentConfig(), storeConfig.getPaymentLinkConfig(), storeConfig.getDetailedCutConfig(), storeConfig.getPinPadConfig()))
        storeConfig.updateMsiConfig(MsiConfig(is3MonthsEnable = false, is12MonthsEnable = true))
        storeConfig.updateUserId(6)
        // The user id is compared as 6L. A Pair of Int 6 would not equal one holding Long 6, so
        // the getter must return a Long.
        assertEquals(MsiConfig(is3MonthsEnable = false, is12MonthsEnable = true) to 6L, storeConfig.getMsiConfig() to storeConfig.getUserIdStoreConfig())
        storeConfig.deleteStoreConfig()
        assertNull(storeConfig.getStoreConfig())
    }

    /**
     * The test is not wrapped in runBlocking, because the LiveData check at the end needs the main
     * looper to be idled after the coroutine work finishes.
     */
    @Test
    fun storeConfigObserversEmitAfterAWrite() {
        val msiEnabled = mutableListOf<Boolean?>()
        // observeForever has no lifecycle, so the observer stays attached for the whole test and
        // records every value delivered on the main looper.
        storeConfig.observeMsiEnable().observeForever { msiEnabled.add(it) }
        runBlocking {
            // An unlimited channel lets the collector send each emission without suspending, while
            // the test receives the emissions in order.
            val configs = Channel<StoreConfig?>(Channel.UNLIMITED)
            // Collection runs on Dispatchers.IO, off the thread that runBlocking occupies. The
            // flow's first emission is null because no row exists yet.
            val collecting = launch(Dispatchers.IO) { storeConfig.getStoreConfigFlowRepository.collect { configs.send(it) } }
            // The timeout turns a missing emission into a failure instead of a hang.
            withTimeout(10_000) {
                assertNull(configs.receive())
                storeConfig.insertStoreConfig(StoreConfig())
                assertEquals(StoreConfig(), configs.receive())
                storeConfig.updateMsi(true)
                assertEquals(true, configs.receive()?.isMsiEnable)
            }
            // Without the cancel, runBlocking would wait forever for the endless collect child.
            collecting.cancel()
        }
        // LiveData values arrive through the paused Robolectric main looper. The loop idles the
        // looper every 10 ms until true shows up, or until 10 seconds pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (msiEnabled.lastOrNull() != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Earlier values, such as null before the row existed, may sit ahead in the list, so only
        // the last one is checked.
        assertEquals(true, msiEnabled.last())
    }

    @Test
    fun terminalConfigAndItsPaymentLinkFlagOnTheStoreConfigRow() = runBlocking {
        val repository = TerminalConfigRepository(module.provideTerminalConfigDao(database))
        // isMsiEnable is set at insert, and the two updates then add the payment-link and pinpad
        // flags to the same row.
        repository.insertTerminalConfig(TerminalConfigEntity(isMsiEnable = true))
        repository.updatePaymentLink(true); repository.updatePinpad(true)
        assertEquals(TerminalConfigEntity(isPaymentLinkEnable = true, isPinpadEnable = true, isMsiEnable = true), repository.getTerminalConfig())
        // upsert replaces the whole row. Only isTipEnable stays set, and the MSI, payment-link and
        // pinpad flags go back to their defaults.
        repository.upsert(TerminalConfigEntity(isTipEnable = true))
        assertEquals(TerminalConfigEntity(isTipEnable = true), repository.getTerminalConfig())
        storeConfig.insertStoreConfig(StoreConfig(isPaymentLinkEnable = true))
        // This single call clears the payment-link flag in both the terminal row and the
        // store-config row inserted just above, as the paired assertion checks.
        repository.updatePaymentLinkConfig(false)
        assertEquals(false to false, repository.getPaymentLinkConfig() to storeConfig.getPaymentLinkConfig())
        assertEquals(false, repository.getTerminalConfig()?.isPaymentLinkEnable)
        repository.deleteTerminalConfig()
        assertNull(repository.getTerminalConfig())
    }

    @Test
    fun rememberedLoginData() = runBlocking {
        val repository = LoginDataRepository(module.provideLoginDataDao(database))
        // The expected entities show that the row gets id 1 and that the remembered-credentials
        // flag defaults to true.
        repository.insertLoginData(LoginDataEntity(userName = "ana", password = "secret"))
        repository.updateUsername("eva"); repository.updatePassword("secret2"); repository.updateRememberedCredentials(false)
        assertEquals(LoginDataEntity(1, "eva", "secret2", false), repository.getLoginData())
        // These deletes null the username and password but keep the row and its false flag.
        repository.deleteUsername(); repository.deletePassword()
        assertEquals(LoginDataEntity(1, null, null, false), repository.getLoginData())
        // upsert replaces the row with id 1. The password stays null and the flag returns to its
        // default of true.
        repository.upsert(LoginDataEntity(userName = "leo"))
        assertEquals(LoginDataEntity(1, "leo", null, true), repository.getLoginData())
        repository.deleteLoginData()
        assertNull(repository.getLoginData())
    }

    @Test
    fun onboardingStatus() = runBlocking {
        val repository = OnboardingStatusRepository(module.provideOnboardingStatusDao(database))
        val status = OnboardingStatus("2030-01-31", 40, true)
        // The status is converted to an entity for storage, and the read-back is converted back so
        // that it compares equal to the original.
        repository.insertOnboardingStatus(OnboardingStatusEntity().onboardingStatusToOnboardingStatusEntity(status))
        assertEquals(status, repository.getOnboardingStatus()?.onboardingStatusEntityToOnboardingStatus())
        // The update writes the given entity whole. Every field except percentage comes back at
        // its default, not at the earlier values.
        repository.updateOnboardingStatus(OnboardingStatusEntity(percentage = 100))
        assertEquals(OnboardingStatusEntity(percentage = 100), repository.getOnboardingStatus())
        repository.deleteOnboardingStatus()
        assertNull(repository.getOnboardingStatus())
    }
}
