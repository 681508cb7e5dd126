package com.syvario.network.repository.datasource

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

/**
 * Right when the device is connected, else the no-internet failure.
 */
interface ConnectivityDataSource {
    fun isNetworkAvailable(): Either<Failure, Unit>
}
