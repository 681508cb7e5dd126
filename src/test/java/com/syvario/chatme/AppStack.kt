package com.syvario.chatme

import android.app.Application
import com.syvario.chatme.di.modules.SystemModule
import com.syvario.keychain.di.KeychainRepositoryModule
import com.syvario.keychain.domain.DeleteCurrentUserIdInteractor
import com.syvario.network.AuthInterceptor
import com.syvario.network.HeadersInterceptor
import com.syvario.network.auth.AppAuthenticator
import com.syvario.network.di.BACKEND_URL_PROPERTY
import com.syvario.network.di.NetworkModule
import com.syvario.stubs.backend.BackendStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.robolectric.RuntimeEnvironment

/** The app's network stack as its Hilt modules wire it, against the backend stand-in started in-process. */
class AppStack {
    val backend: BackendStub = BackendStub.start(0).also { System.setProperty(BACKEND_URL_PROPERTY, it.baseUrl()) }
    val context: Application = RuntimeEnvironment.getApplication()
    val keychain = with(KeychainRepositoryModule()) {
        val db = provideKeychainDatabase(context)
        provideRepository(
            provideTokenMemoryDataSource(), provideTokenDatabaseDataSource(db),
            provideCurrentUserIdMemoryDataSource(), provideCurrentUserIdDatabaseDataSource(db),
            provideCredentialsMemoryDataSource(), provideCredentialsDatabaseDataSource(db),
            provideUUIDDatabaseDataSource(db), provideSessionMemoryDataSource()
        )
    }
    val json = NetworkModule.provideJson()
    val networkManager = NetworkModule.provideAndroidNetworkManager(context)
        .also { it.startNetworkCallback(CoroutineScope(Dispatchers.IO)) }
    val packageManager = SystemModule.providesPackageManager(context)
    val chatmeApi = NetworkModule.provideChatmeApiBuilder(
        json,
        HeadersInterceptor(packageManager, SystemModule.providesResourceManager(context)),
        AuthInterceptor(
            AppAuthenticator(NetworkModule.provideNetworkTokenProvider(json, networkManager), keychain),
            DeleteCurrentUserIdInteractor(keychain)
        )
    )

    fun stop() {
        backend.stop()
        System.clearProperty(BACKEND_URL_PROPERTY)
    }
}
