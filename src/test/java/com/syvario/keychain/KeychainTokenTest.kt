/*
 * Saves and reads a token and a UUID through the app's keychain. Reading through a newly built
 * keychain gives it an empty memory cache, so a value can only come back from the database.
 */
package com.syvario.keychain

import com.syvario.chatme.AppStack
import com.syvario.core.functional.Either
import com.syvario.keychain.domain.ReadTokenInteractor
import com.syvario.keychain.domain.SaveTokenInteractor
import com.syvario.keychain.domain.SaveUUIDInteractor
import com.syvario.keychain.model.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeychainTokenTest {
    /**
     * A new stack for each test, stopped after each one, so no saved value carries into another
     * test.
     */
    private val stack = AppStack()

    @After
    fun tearDown() = stack.stop()

    @Test
    fun `a saved token is read back from Room when the memory cache is empty`() = runBlocking(Dispatchers.IO) {
        SaveTokenInteractor(stack.keychain)("token-1")

        assertEquals(Either.Right("token-1"), ReadTokenInteractor(stack.newKeychain())(Unit))
    }

    @Test
    fun `a UUID saved over another is the one read back`() = runBlocking(Dispatchers.IO) {
        SaveUUIDInteractor(stack.keychain)(SaveUUIDInteractor.Request(UUID("uuid-1")))
        // A second save replaces the first. Only "uuid-2" is read back.
        SaveUUIDInteractor(stack.keychain)(SaveUUIDInteractor.Request(UUID("uuid-2")))

        assertEquals(Either.Right(UUID("uuid-2")), stack.newKeychain().readUUID())
    }

    @Test
    fun `reading a token that was never saved fails`() = runBlocking(Dispatchers.IO) {
        // With nothing saved, the read gives Left instead of a value.
        assertTrue(ReadTokenInteractor(stack.keychain)(Unit).isLeft)
    }
}
