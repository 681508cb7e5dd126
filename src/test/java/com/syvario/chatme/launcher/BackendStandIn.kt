package com.syvario.chatme.launcher

import com.syvario.network.di.BACKEND_URL_PROPERTY
import com.syvario.stubs.backend.BackendStub
import org.junit.rules.ExternalResource

/**
 * The backend stand-in, started in-process on a free port as the test is made, with the app's backend
 * address pointed at it; after each test the activities it launched are closed, then the stand-in stops.
 */
class BackendStandIn : ExternalResource() {
    val backend: BackendStub = BackendStub.start(0).also { System.setProperty(BACKEND_URL_PROPERTY, it.baseUrl()) }

    override fun after() {
        AppScreen.closeAll()
        backend.stop()
        System.clearProperty(BACKEND_URL_PROPERTY)
    }
}
