/*
 * Sign-in jobs through LoginRemoteRepository and LoginRemoteDataSource against the backend stand-in:
 * user and password, API key, decoding a session token and refreshing it.
 */
package com.fenlebex.android.repository.data.repository

import com.fenlebex.android.repository.domain.CustomError
import com.fenlebex.android.repository.framework.login.LoginRemoteDataSource
import com.fenlebex.repository.servicies.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: the code's Dispatchers.IO loads Android's main dispatcher, which a plain JVM test
// would leave half-initialised for the Robolectric tests after it.
@RunWith(RobolectricTestRunner::class)
class LoginRemoteRepositoryTest {

    /**
     * JUnit builds a new test-class instance for each test, so every test gets its own repository
     * and has to log in on its own.
     */
    private val repository = LoginRemoteRepository(LoginRemoteDataSource())
    /**
     * The first seeded user in Backend. Its userName and password are the credentials that must
     * succeed, and its ids are what the session has to echo back.
     */
    private val user = Backend.users.first()

    @Test
    fun loginGivesTheSeededSessionAndRefusesBadCredentials() = runBlocking {
        // getOrThrow rethrows the failure carried by the Result, so a refused login fails the test
        // right here rather than at the assertions below.
        val session = repository.login(user.userName, user.password).getOrThrow()
        assertEquals(listOf(user.userId, user.storeId, user.storeBranchId), listOf(session.userId, session.storeId, session.storeBranchId))
        assertTrue(session.token.isNotBlank() && session.refreshToken.isNotBlank())

        // The cast fails the test if login succeeded, since the exception is then null, or if it
        // failed with an exception type other than CustomError.
        val wrongPassword = repository.login(user.userName, "wrong").exceptionOrNull() as CustomError
        // Pairing message with code lets one assertion check both, so a wrong password must come
        // back with exactly this text and code 401.
        assertEquals("Invalid user name or password" to 401, wrongPassword.message to wrongPassword.code)
        // An empty user name gets its own message, which differs from the one for wrong
        // credentials.
        assertEquals("User name and password are required", repository.login("", user.password).exceptionOrNull()?.message)
    }

    @Test
    fun loginByApiKeyResolvesStoreAndBranch() = runBlocking {
        // Any entry of Backend.apiKeys will do, because its own storeId and storeBranchId are the
        // expected answer.
        val key = Backend.apiKeys.values.first()
        val response = repository.loginByApiKey(key.apiKey).getOrThrow()
        assertEquals(key.storeId to key.storeBranchId, response.storeId to response.storeBranchId)
        assertEquals("Unknown API key", repository.loginByApiKey("ak_unknown").exceptionOrNull()?.message)
    }

    @Test
    fun loginDecodeKnowsOnlyIssuedTokens() = runBlocking {
        val token = repository.login(user.userName, user.password).getOrThrow().token
        assertEquals(user.userId, repository.loginDecode(token).getOrThrow().userId)
        // Appending text to a valid token gives a token that was never issued, so decoding has to
        // fail rather than accept the valid prefix.
        assertTrue(repository.loginDecode("$token.forged").isFailure)
    }

    @Test
    fun refreshTokenTradesTheIssuedPairOnly() = runBlocking {
        val session = repository.login(user.userName, user.password).getOrThrow()
        // A wrong refresh token is refused even when it comes with the right access token.
        assertTrue(repository.refreshToken(session.token, "rt.wrong").isFailure)

        val refreshed = repository.refreshToken(session.token, session.refreshToken).getOrThrow()
        // A refresh issues a new access token rather than handing back the old one.
        assertNotEquals(session.token, refreshed.token)
        assertEquals(user.userId, repository.loginDecode(refreshed.token).getOrThrow().userId)
        // After the refresh the old token no longer decodes, so only the newest token of the pair
        // stays valid.
        assertTrue(repository.loginDecode(session.token).isFailure)
    }
}
