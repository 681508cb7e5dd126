package com.syvario.chatme

import com.syvario.chatme.forceupdate.di.modules.VersionRepositoryModule
import com.syvario.chatme.forceupdate.domain.IsUpdateNeededInteractor
import com.syvario.core.functional.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {

    private val stack = AppStack()

    @After
    fun tearDown() = stack.stop()

    private fun isUpdateNeeded(): Either<*, Boolean> = runBlocking(Dispatchers.IO) {
        val repository = with(VersionRepositoryModule) {
            provideVersionRepository(
                provideVersionNetworkDataSource(stack.chatmeApi), stack.packageManager, provideMinVersionMemCache()
            )
        }
        IsUpdateNeededInteractor(repository)(Unit)
    }

    @Test
    fun `an update is needed only while the backend's minimum version is above the app's`() {
        val current = BuildConfig.VERSION_CODE
        assertEquals(current, stack.packageManager.versionCode)

        stack.backend.setAndroidMinimumVersion((current + 1).toString())
        assertEquals(Either.Right(true), isUpdateNeeded())

        stack.backend.setAndroidMinimumVersion((current - 1).toString())
        assertEquals(Either.Right(false), isUpdateNeeded())
    }
}
