package com.syvario.chatme

import com.syvario.chatme.influencers.di.InfluencerPostsRepositoryModule
import com.syvario.chatme.influencers.domain.GetPostsByInfluencerInteractor
import com.syvario.network.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfluencerPostsTest {

    private val stack = AppStack()

    @After
    fun tearDown() = stack.stop()

    @Test
    fun `an influencer profile lists only the posts of that instagram handle`() = runBlocking(Dispatchers.IO) {
        val repository = with(InfluencerPostsRepositoryModule) {
            provideInfluencerPostsRepository(
                provideInfluencerPostsNetworkDataSource(stack.chatmeApi, stack.networkManager),
                NetworkModule.provideConnectivityDataSource(stack.networkManager),
                provideInfluencerPostsMemoryDataSource()
            )
        }

        val response = GetPostsByInfluencerInteractor(repository)(
            GetPostsByInfluencerInteractor.Request(instagramHandler = "marcobellini")
        ).getOrNull()!!

        assertEquals(2, response.posts.size)
        assertEquals(setOf("inf-02"), response.posts.map { it.influencerId.value }.toSet())
    }
}
