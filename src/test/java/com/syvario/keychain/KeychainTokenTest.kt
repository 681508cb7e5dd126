package com.syvario.keychain

import org.robolectric.RuntimeEnvironment
import com.syvario.core.functional.Either
import com.syvario.keychain.di.KeychainRepositoryModule
import com.syvario.keychain.domain.ReadTokenInteractor
import com.syvario.keychain.domain.SaveTokenInteractor
import com.syvario.keychain.repository.KeychainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeychainTokenTest {

    /** A repository wired as the app's Hilt module wires it, on the shared Room database. */
    private fun repository(): KeychainRepository = with(KeychainRepositoryModule()) {
        val db = provideKeychainDatabase(RuntimeEnvironment.getApplication())
        provideRepository(
            provideTokenMemoryDataSource(), provideTokenDatabaseDataSource(db),
            provideCurrentUserIdMemoryDataSource(), provideCurrentUserIdDatabaseDataSource(db),
            provideCredentialsMemoryDataSource(), provideCredentialsDatabaseDataSource(db),
            provideUUIDDatabaseDataSource(db), provideSessionMemoryDataSource()
        )
    }

    @Test
    fun `a saved token is read back from Room when the memory cache is empty`() = runBlocking(Dispatchers.IO) {
        SaveTokenInteractor(repository())("token-1")

        assertEquals(Either.Right("token-1"), ReadTokenInteractor(repository())(Unit))
    }

    @Test
    fun `reading a token that was never saved fails`() = runBlocking(Dispatchers.IO) {
        assertTrue(ReadTokenInteractor(repository())(Unit).isLeft)
    }
}
