/*
 * Implements ZeotapRepository mostly on the local source. The five read methods and
 * createEnvironment each delegate to it, and sendEvent alone goes to the network source. Every
 * call returns the delegate's Either as it is, so failures reach the caller unchanged and nothing
 * is retried or cached here.
 */
package com.syvario.chatme.analytics.repository.repository.zeotap

import com.syvario.chatme.analytics.model.zeotap.Environment
import com.syvario.chatme.analytics.model.zeotap.GDPR
import com.syvario.chatme.analytics.model.zeotap.GDPRConsent
import com.syvario.chatme.analytics.model.zeotap.Key
import com.syvario.chatme.analytics.model.zeotap.Maid
import com.syvario.chatme.analytics.repository.local.zeotap.ZeotapLocalDataSource
import com.syvario.chatme.analytics.repository.network.zeotap.ZeotapNetworkDataSource
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

internal class ZeotapDataRepository(
        val memory: ZeotapLocalDataSource,
        val network: ZeotapNetworkDataSource
) : ZeotapRepository {
    override fun requestEnvironment(): Either<Failure, Environment> = memory.readEnvironment()
    override fun requestKey(): Either<Failure, Key> = memory.readKey()
    override fun requestMaid(): Either<Failure, Maid> = memory.readMaid()
    override fun requestGDPR(): Either<Failure, GDPR> = memory.readGDPR()
    override fun requestGDPRConsent(): Either<Failure, GDPRConsent> = memory.readGDPRConsent()

    override fun sendEvent(parameters: Map<String, Any>): Either<Failure, Unit> = network.sendEvent(parameters = parameters)

    /**
     * Writes through the same local source that requestEnvironment reads from, so one repository
     * instance reads and writes the environment in a single store.
     */
    override fun createEnvironment(environment: Environment): Either<Failure, Unit> = memory.writeEnvironment(environment)
}
