/*
 * Collects five configuration values in a fixed order (key, GDPR consent, GDPR, maid,
 * environment), then sends one Zeotap event whose parameters are the request's map plus those
 * values. Each read runs inside flatMap, so a failing read ends the chain, and the later reads and
 * the send don't happen. The results are stored on the interactorsResult field, which
 * addConfigurationParameters reads once all five are set.
 */
package com.syvario.chatme.analytics.domain

import com.syvario.chatme.analytics.model.zeotap.Environment
import com.syvario.chatme.analytics.model.zeotap.GDPR
import com.syvario.chatme.analytics.model.zeotap.GDPRConsent
import com.syvario.chatme.analytics.model.zeotap.Key
import com.syvario.chatme.analytics.model.zeotap.Maid
import com.syvario.chatme.analytics.repository.repository.zeotap.ZeotapRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class CreateZeotapEventInteractor @Inject constructor(
    private val readKeyInteractor: ReadKeyInteractor,
    private val readGDPRConsentInteractor: ReadGDPRConsentInteractor,
    private val readGDPRInteractor: ReadGDPRInteractor,
    private val readMaidInteractor: ReadMaidInteractor,
    private val readEnvironmentInteractor: ReadEnvironmentInteractor,
    private val repository: ZeotapRepository
) : BaseInteractor<CreateZeotapEventInteractor.Request, Unit>() {

    /**
     * A single instance per interactor, reused across runs and written during each run, so
     * concurrent runs on the same instance share it.
     */
    private val interactorsResult = Result.empty()

    override suspend fun run(request: Request): Either<Failure, Unit> {

        return readKeyInteractor(Unit)
            .flatMap {
                interactorsResult.key = it
                readGDPRConsentInteractor(Unit)
            }
            .flatMap {
                interactorsResult.gdprConsent = it
                readGDPRInteractor(Unit)
            }
            .flatMap {
                interactorsResult.gdpr = it
                readMaidInteractor(Unit)
            }
            .flatMap {
                interactorsResult.maid = it
                readEnvironmentInteractor(Unit)
            }
            .flatMap {
                interactorsResult.environment = it
                repository.sendEvent(
                    addConfigurationParameters(
                        data = interactorsResult,
                        parameters = request.parameters.toMutableMap<String, Any>()
                    )
                )
            }
    }

    class Request(val parameters: Map<String, Any>)

    private fun addConfigurationParameters(
        parameters: MutableMap<String, Any>,
        data: Result
    ): Map<String, Any> {
        /**
         * put overwrites, so caller entries named w_k, gdpr, gdpr_consent, maid or env are
         * replaced by the values just read.
         */
        with(parameters) {
            put("w_k", data.key.value)
            put("gdpr", data.gdpr.value)
            put("gdpr_consent", data.gdprConsent.value)
            // The maid value is converted with toString, so the map receives it as a String.
            put("maid", data.maid.value.toString())
            put("env", data.environment.value)
        }

        return parameters
    }

    private class Result(
        var key: Key,
        var gdpr: GDPR,
        var gdprConsent: GDPRConsent,
        var maid: Maid,
        var environment: Environment
    ) {
        companion object {
            /**
             * Initial values only; run overwrites each field before addConfigurationParameters
             * reads them.
             */
            fun empty() = Result(
                Key(""),
                GDPR(""),
                GDPRConsent(""),
                Maid(0),
                Environment("")
            )
        }
    }
}
