/*
 * Sends Zeotap work to interactors on the IO dispatcher without blocking the caller. Each call
 * starts its own coroutine in a fresh scope, and no job is kept or awaited.
 */
package com.syvario.chatme.analytics.external.zeotap

import com.syvario.core.utils.filterNullValues
import com.syvario.chatme.analytics.domain.CreateZeotapEventInteractor
import com.syvario.chatme.analytics.domain.WriteEnvironmentInteractor
import com.syvario.chatme.analytics.model.zeotap.Environment

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZeotapEventLib @Inject constructor(
    private val createZeotapEventInteractor: CreateZeotapEventInteractor,
    private val writeEnvironmentInteractor: WriteEnvironmentInteractor
) {
    fun createEnvironment(environment: Environment) {
        CoroutineScope(Dispatchers.IO).launch {
            writeEnvironmentInteractor(environment)
        }
    }

    fun logEvent(name: String, parameters: Map<String, Any?>) {
        // The event name is stored under "e_nm", which replaces any parameter already using that
        // key.
        val parameters = parameters.toMutableMap().also { it.put("e_nm", name) }
        // The request is built on the calling thread, after parameters pass through
        // filterNullValues.
        val request = CreateZeotapEventInteractor.Request(parameters.filterNullValues())
        CoroutineScope(Dispatchers.IO).launch {
            createZeotapEventInteractor(request)
        }
    }
}
