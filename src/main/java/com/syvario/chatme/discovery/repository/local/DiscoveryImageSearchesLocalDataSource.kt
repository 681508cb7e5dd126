/*
 * Declares the local cache contract for discovery image searches. Lookups and deletes take an
 * image URL, and every call returns an Either whose left side is a Failure.
 */
package com.syvario.chatme.discovery.repository.local

import com.syvario.chatme.discovery.model.DiscoveryImageSearch
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.Cachable
import com.syvario.core.repository.local.LocalDatasource

/**
 * T is the Cachable type that an implementation stores each image search as.
 */
interface DiscoveryImageSearchesLocalDataSource<T : Cachable> : LocalDatasource<T> {
    fun getImageSearch(url: String): Either<Failure, DiscoveryImageSearch>
    fun saveImageSearch(imageSearch: DiscoveryImageSearch): Either<Failure, Unit>
    fun getImageSearches() : Either<Failure, List<DiscoveryImageSearch>>
    fun saveImageSearchList(productList: List<DiscoveryImageSearch>) : Either<Failure, Unit>
    fun deleteImageSearch(url: String): Either<Failure, Unit>
}
