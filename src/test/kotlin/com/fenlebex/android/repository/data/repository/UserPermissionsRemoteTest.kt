/*
 * Fetching a user's permission codes through AccessControlRepository with the remote data source
 * FenlebexRemoteModule provides, against the backend stand-in.
 */
package com.fenlebex.android.repository.data.repository

import com.fenlebex.android.repository.data.FenlebexRemoteModule
import com.fenlebex.android.repository.database.dao.PermissionDao
import com.fenlebex.android.repository.framework.login.LoginRemoteDataSource
import com.fenlebex.repository.servicies.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// Under Robolectric: the code's Dispatchers.IO loads Android's main dispatcher, which a plain JVM test
// would leave half-initialised for the Robolectric tests after it.
@RunWith(RobolectricTestRunner::class)
class UserPermissionsRemoteTest {

    // Fetching never touches the local table, so the DAO is only a placeholder here.
    private val unusedDao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PermissionDao::class.java)) { _, _, _ ->
        error("not used")
    } as PermissionDao
    private val repository = AccessControlRepository(unusedDao, FenlebexRemoteModule().providerAccessControlRemote())

    @Test
    fun getUserPermissionsGivesTheSeededCodesToAnIssuedToken() = runBlocking {
        val user = Backend.users.first()
        val token = LoginRemoteDataSource().login(user.userName, user.password).getOrThrow().token

        assertEquals(user.permissions, repository.getUserPermissions(token, user.userId).getOrThrow())
        assertEquals(
            "Token not issued or expired",
            repository.getUserPermissions("jwt.unissued", user.userId).exceptionOrNull()?.message
        )
    }
}
