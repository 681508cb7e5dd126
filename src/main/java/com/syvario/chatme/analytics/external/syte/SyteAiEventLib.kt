/*
 * Sends a Syte event in the background, but only once both a session id and a UUID can be read
 * through the injected interactors.
 */
package com.syvario.chatme.analytics.external.syte

import com.syvario.chatme.analytics.domain.CreateSyteEventInteractor
import com.syvario.chatme.analytics.model.syte.SyteData
import com.syvario.core.functional.orNull
import com.syvario.keychain.domain.ReadSessionInteractor
import com.syvario.keychain.domain.ReadUUIDInteractor
import com.syvario.keychain.model.SessionId
import com.syvario.keychain.model.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SyteAiEventLib @Inject constructor(
    private val getSessionInteractor: ReadSessionInteractor,
    private val getUUIDInteractor: ReadUUIDInteractor,
    private val createEventInteractor: CreateSyteEventInteractor
) {

    fun logEvent(
        name: String,
        parameters: Map<String, Any>,
        body: SyteData?,
        isRawData: Boolean
    ) {
        // A new IO scope is made for each call, so logEvent returns at once. The job is not tied
        // to any lifecycle, and its outcome is not reported back.
        CoroutineScope(Dispatchers.IO).launch {
            val sessionId: SessionId? = orNull(getSessionInteractor(Unit))
            val uuid: UUID? = orNull(getUUIDInteractor(Unit))

            // If either value comes back null, the event is dropped with no retry and no log.
            if (sessionId != null && uuid != null) {
                createEventInteractor(
                    CreateSyteEventInteractor.Request(
                        uuid,
                        sessionId,
                        name,
                        parameters,
                        body,
                        isRawData
                    )
                )
            }
        }
    }
}
