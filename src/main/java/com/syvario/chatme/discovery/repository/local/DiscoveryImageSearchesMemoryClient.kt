/*
 * Keeps discovery image searches in an in-memory map keyed by image URL, wrapping each one in
 * CachableImageSearch on save and unwrapping it on read. Reads pass each stored entry through
 * isValid, using the policies given at construction, so an entry can be present yet reported as
 * missing. Saves and deletes always return Right, and the data lasts only as long as this
 * instance.
 */
package com.syvario.chatme.discovery.repository.local

import com.syvario.chatme.discovery.model.DiscoveryImageSearch
import com.syvario.chatme.discovery.repository.local.model.CachableImageSearch
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.InvalidationPolicy

class DiscoveryImageSearchesMemoryClient(override val policies: Set<InvalidationPolicy>) : DiscoveryImageSearchesLocalDataSource<CachableImageSearch> {
    /**
     * Saving a search whose imageUrl is already a key replaces the earlier entry.
     */
    private var imageSearches: MutableMap<String, CachableImageSearch> = mutableMapOf()

    override fun getImageSearch(url: String): Either<Failure, DiscoveryImageSearch> {
        imageSearches[url]?.also {
            // An entry that fails isValid is reported as ElementNotFound but stays in the map
            // until it is deleted or overwritten.
            return if ( isValid(it) ) {
                Either.Right(it.toImageSearch())
            } else {
                Either.Left(Failure.ElementNotFound("invalidated"))
            }
        }

        return Either.Left(Failure.ElementNotFound("ImageSearch not found on Memory datasource"))
    }

    override fun saveImageSearch(imageSearch: DiscoveryImageSearch): Either<Failure, Unit> {
        imageSearches[imageSearch.imageUrl] = imageSearch.toCachableImageSearch()
        return Either.Right(Unit)
    }

    override fun getImageSearches(): Either<Failure, List<DiscoveryImageSearch>> {
        val validImageSearches = imageSearches.values.filter { isValid(it) }
        // When nothing is valid, this returns a Left instead of an empty list, so callers must
        // treat an empty cache as a failure.
        return if (validImageSearches.isEmpty())
            Either.Left(Failure.ElementNotFound("ImageSearches not found on Memory datasource"))
        else
            Either.Right(validImageSearches.map { it.toImageSearch() })
    }

    override fun saveImageSearchList(productList: List<DiscoveryImageSearch>): Either<Failure, Unit> {
        // associateBy keeps the last item for a repeated URL, and putAll overwrites matching keys
        // while leaving other stored entries in place.
        imageSearches.putAll(productList.associateBy({ it.imageUrl }, { it.toCachableImageSearch() }))
        return Either.Right(Unit)
    }

    override fun deleteImageSearch(url: String): Either<Failure, Unit> {
        // Removing a URL that is not stored does nothing and still returns Right.
        imageSearches.remove(url)
        return Either.Right(Unit)
    }
}

private fun CachableImageSearch.toImageSearch(): DiscoveryImageSearch = this.imageSearch
private fun DiscoveryImageSearch.toCachableImageSearch(): CachableImageSearch =
        CachableImageSearch(this)
