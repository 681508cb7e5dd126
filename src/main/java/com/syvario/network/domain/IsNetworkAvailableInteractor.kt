/*
 * Wraps the connectivity check as a BaseInteractor over Unit, passing the data source's Either
 * through unchanged.
 */
package com.syvario.network.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.network.repository.datasource.ConnectivityDataSource
import javax.inject.Inject

class IsNetworkAvailableInteractor @Inject constructor(
    private val connectivity: ConnectivityDataSource
) : BaseInteractor<Unit, Unit>() {
    override suspend fun run(request: Unit): Either<Failure, Unit> = connectivity.isNetworkAvailable()
}
