/*
 * Builds and sends one Syte analytics event by chaining two reads, first the signature and then
 * the account id, into a repository call. The steps are linked with map and flatMap on Either, so
 * each step runs only after the one before it succeeds. The signature is kept in a local variable
 * because the account-id step replaces it as the chained value. addAuthParameters then merges both
 * values with the request's UUID, session id and name into the parameter map sent with the
 * request's data.
 */
package com.syvario.chatme.analytics.domain

import com.syvario.chatme.analytics.model.syte.AccountId
import com.syvario.chatme.analytics.model.syte.Signature
import com.syvario.chatme.analytics.model.syte.SyteData
import com.syvario.chatme.analytics.repository.repository.syte.SyteRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.model.SessionId
import com.syvario.keychain.model.UUID

import javax.inject.Inject

class CreateSyteEventInteractor @Inject constructor(
    private val readSignatureInteractor: ReadSignatureInteractor,
    private val readAccountIdInteractor: ReadAccountIdInteractor,
    private val repository: SyteRepository
) : BaseInteractor<CreateSyteEventInteractor.Request, Unit>() {

    override suspend fun run(request: Request): Either<Failure, Unit> {
        // Overwritten inside map, and read only after readSignatureInteractor has succeeded.
        var signature = Signature.default()
        return readSignatureInteractor(Unit)
            .map { signature = it }
            .flatMap { readAccountIdInteractor(Unit) }
            .flatMap { accountId ->
                repository.sendEvent(
                    addAuthParameters(
                        parameters = request.parameters, name = request.name,
                        sig = signature,
                        accountId = accountId,
                        syteUUID = request.uuid,
                        sessionId = request.sessionId
                    ), request.data, request.isRawData
                )
            }
    }

    class Request(
        val uuid: UUID,
        val sessionId: SessionId,
        val name: String,
        val parameters: Map<String, Any>,
        val data: SyteData?,
        val isRawData: Boolean
    )

    private fun addAuthParameters(
        parameters: Map<String, Any>,
        name: String,
        sig: Signature,
        accountId: AccountId,
        syteUUID: UUID,
        sessionId: SessionId
    ): Map<String, Any> {
        val mutableParameters = parameters.toMutableMap()
        /**
         * The auth keys are put after the copy, so they replace any same-named entries the caller
         * passed; for example, a caller's "name" entry is replaced by request.name.
         */
        mutableParameters.putAll(
            mapOf(
                "name" to name,
                "sig" to sig.value,
                "account_id" to accountId.value,
                "syte_uuid" to syteUUID.value,
                "session_id" to sessionId.value
            )
        )

        return mutableParameters
    }
}
