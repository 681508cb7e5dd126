package com.syvario.chatme.launcher

import com.syvario.network.di.BACKEND_URL_PROPERTY
import com.syvario.stubs.backend.BackendStub
import org.junit.rules.ExternalResource

/**
 * The backend stand-in, started in-process on a free port as the test is made, with the app's backend
 * address pointed at it; stopped after each test.
 */
class BackendStandIn : ExternalResource() {
    val backend: BackendStub = BackendStub.start(0).also { System.setProperty(BACKEND_URL_PROPERTY, it.baseUrl()) }

    override fun after() {
        backend.stop()
        System.clearProperty(BACKEND_URL_PROPERTY)
    }
}
