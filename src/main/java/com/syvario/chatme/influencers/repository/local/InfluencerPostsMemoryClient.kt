/*
 * Keeps influencer posts and per-handle paged post responses in two in-memory maps, returning
 * ElementNotFound when nothing matches. Posts are keyed by id, and pages are keyed by handle, with
 * each page identified by offset plus limit. A page read succeeds only when the cached entry
 * passes isValid.
 */
package com.syvario.chatme.influencers.repository.local

import com.syvario.chatme.influencers.models.InfluencerPost
import com.syvario.chatme.influencers.models.InfluencerPostResponse
import com.syvario.chatme.influencers.repository.local.model.CachableInfluencerPost
import com.syvario.chatme.influencers.repository.local.model.CachableInfluencerResponse
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toRight
import com.syvario.core.repository.local.InvalidationPolicy

class InfluencerPostsMemoryClient(override val policies: Set<InvalidationPolicy>) :
	InfluencerPostsLocalDataSource<CachableInfluencerResponse> {

	/**
	 * Maps each post id value to its wrapped post, so saving a post with an existing id overwrites
	 * the earlier entry.
	 */
	private val influencersPosts: MutableMap<String, CachableInfluencerPost> = mutableMapOf()
	/**
	 * Maps each handle to its cached pages, and every write keeps the list sorted by offset.
	 */
	private val influencerPosts: MutableMap<String, List<CachableInfluencerResponse>> = mutableMapOf()

	override fun saveInfluencersPosts(influencerPost: List<InfluencerPost>) : Either<Failure, Unit> {
		influencersPosts.putAll(influencerPost.map { it.id.value to it.toCachable() }.toMap())
		return Either.Right(Unit)
	}

	override fun getInfluencersPosts(offset: Int, pageSize: Int) : Either<Failure, List<InfluencerPost>> =
		if(!influencersPosts.isNullOrEmpty()) {
			// Returns every cached post in map order, whatever offset and pageSize are.
			Either.Right(influencersPosts.values.toList().map { it.toDomain() })
		} else{
			Either.Left(Failure.ElementNotFound("Influencer post not found in Memory datasource"))
		}

	override fun savePostsResponseByInfluencer(
		instagramHandler: String?,
		influencerPostResponse: InfluencerPostResponse
	) : Either<Failure, Unit> {
		// A null handle stores nothing, yet the call still reports success.
		instagramHandler?.let {
			if (!it.findAndReplacePostResponse(influencerPostResponse)) {
				influencerPosts[it] = listOf(influencerPostResponse.toCachable())
			}
		}

		return Unit.toRight()
	}

	// Replaces the cached page with the same offset and limit, or inserts it keeping the list sorted by offset.
	// Returns false when nothing is cached yet for this handler.
	private fun String.findAndReplacePostResponse(influencerPostResponse: InfluencerPostResponse): Boolean =
		influencerPosts[this]?.let { list ->
			list.find {
				it.influencerPost.offset == influencerPostResponse.offset &&
						it.influencerPost.limit == influencerPostResponse.limit
			}?.let {
				// For the same offset and limit, a fresh wrapper replaces the old one at that
				// index, so the sort order stays and the timestamp resets to now.
				influencerPosts[this] = list.toMutableList().apply {
					set(indexOf(it), influencerPostResponse.toCachable())
				}
				true
			} ?: run {
				// A new page is appended and the list re-sorted, so cached offsets 0 and 40 plus a
				// new 20 give 0, 20, 40.
				influencerPosts[this] = (list + influencerPostResponse.toCachable()).sortedBy { it.influencerPost.offset }
				true
			}
		} ?: false


	override fun getPostsResponseByInfluencer(
		instagramHandler: String?,
		offset: Int,
		pageSize: Int
	) : Either<Failure, InfluencerPostResponse> = if(instagramHandler != null) {
		// A page matches only on both offset and limit, so one saved with limit 20 is not found
		// for pageSize 10. A match that fails isValid gives the same not-found failure.
		influencerPosts[instagramHandler]?.find{
			it.influencerPost.offset == offset &&
			it.influencerPost.limit == pageSize
		}?.takeIf { isValid(it) }?.toDomain()?.toRight()
			?: Either.Left(Failure.ElementNotFound("Influencer post not found in Memory datasource"))
	} else{
		Either.Left(Failure.ElementNotFound("Influencer post not found in Memory datasource"))
	}
}

private fun CachableInfluencerResponse.toDomain() = influencerPost

private fun CachableInfluencerPost.toDomain() = influencerPost

private fun InfluencerPost.toCachable() = CachableInfluencerPost(this)

private fun InfluencerPostResponse.toCachable() = CachableInfluencerResponse(this)
