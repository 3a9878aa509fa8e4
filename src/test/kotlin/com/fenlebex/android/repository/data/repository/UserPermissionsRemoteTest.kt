/*
 * Fetching a user's permission codes through AccessControlRepository with the remote data source
 * FenlebexRemoteModule provides, against the backend stand-in, then saving them to the project's Room
 * database (in memory, under Robolectric) and checking them.
 */
package com.fenlebex.android.repository.data.repository

import androidx.room.Room
import com.fenlebex.android.repository.AccessPermission
import com.fenlebex.android.repository.data.FenlebexRemoteModule
import com.fenlebex.android.repository.database.FenlebexDatabase
import com.fenlebex.android.repository.framework.login.LoginRemoteDataSource
import com.fenlebex.repository.servicies.Backend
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
 * Robolectric supplies the application context for the in-memory Room database.
 */
@RunWith(RobolectricTestRunner::class)
class UserPermissionsRemoteTest {

    /**
     * Each test instance gets a fresh in-memory database, which close() shuts after the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FenlebexDatabase::class.java).build()
    /**
     * The repository pairs the local permission DAO with the remote source from
     * FenlebexRemoteModule.
     */
    private val repository = AccessControlRepository(db.permissionDao(), FenlebexRemoteModule().providerAccessControlRemote())

    @After
    fun close() = db.close()

    @Test
    fun fetchedPermissionsAreSavedAndChecked() = runBlocking {
        val user = Backend.users.first()
        // A real login supplies a token that the permission fetch accepts.
        val token = LoginRemoteDataSource().login(user.userName, user.password).getOrThrow().token

        // The fetched codes are saved before either check runs. getOrThrow fails the test if the
        // fetch is refused.
        repository.savePermissions(repository.getUserPermissions(token, user.userId).getOrThrow())
        assertTrue(repository.hasPermission(AccessPermission.REPRINT))
        // For this user REPRINT is granted, while SELECT_TICKET_COPY_ON_PRINT is not.
        assertFalse(repository.isPermissionGranted(AccessPermission.SELECT_TICKET_COPY_ON_PRINT))
        // A token that was never issued makes the fetch fail with this message instead of
        // returning an empty list.
        assertEquals(
            "Token not issued or expired",
            repository.getUserPermissions("jwt.unissued", user.userId).exceptionOrNull()?.message
        )
    }
}
