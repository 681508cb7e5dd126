package com.syvario.chatme.di.modules

import com.syvario.chatme.auth.ui.navigation.UnauthorizedAccessRouter
import com.syvario.chatme.discoveryui.view.navigation.DiscoverySearchRouter
import com.syvario.chatme.discoveryui.view.navigation.TopicResultsRouter
import com.syvario.chatme.influencersui.navigation.InfluencerPostsRouter
import com.syvario.chatme.influencersui.navigation.InfluencerProfileRouter
import com.syvario.chatme.navigation.AndroidRouter
import com.syvario.chatme.navigation.ExploreRouter
import com.syvario.chatme.productui.navigation.ProductDetailRouter
import com.syvario.chatme.productui.navigation.ProductResultsRouter
import com.syvario.chatme.productui.navigation.TextResultRouter
import com.syvario.chatme.productui.navigation.VisualResultRouter
import com.syvario.chatme.productui.navigation.VisualSearchRouter
import com.syvario.chatme.searchui.navigation.TextSearchRouter
import com.syvario.chatme.view.home.SearchRouter
import com.syvario.chatme.webview.navigation.WebRouter
import dagger.Module
import dagger.Provides
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn

/**
 * Every provider creates a new AndroidRouter and none is scoped, so each injection site gets its
 * own instance. Any state a router holds is therefore never shared between screens.
 */
@Module
@InstallIn(SingletonComponent::class)
object RouterModule {

    @Provides
    fun provideTextResultRouter() : TextResultRouter {
        // The casts are checked only at runtime. A new router interface added here compiles even
        // if AndroidRouter does not implement it, and then throws ClassCastException on the first
        // injection.
        return AndroidRouter() as TextResultRouter
    }

    @Provides
    fun provideVisualResultRouter() : VisualResultRouter {
        return AndroidRouter() as VisualResultRouter
    }

    @Provides
    fun provideProductDetailRouter() : ProductDetailRouter {
        return AndroidRouter() as ProductDetailRouter
    }

    @Provides
    fun provideWebRouter() : WebRouter {
        return AndroidRouter() as WebRouter
    }

    @Provides
    fun provideExploreRouter() : ExploreRouter {
        return AndroidRouter() as ExploreRouter
    }

    @Provides
    fun provideUnauthorizedAccessRouter() : UnauthorizedAccessRouter {
        return AndroidRouter() as UnauthorizedAccessRouter
    }

    @Provides
    fun provideVisualSearchRouter() : VisualSearchRouter {
        return AndroidRouter() as VisualSearchRouter
    }

    @Provides
    fun provideTextSearchRouter() : TextSearchRouter {
        return AndroidRouter() as TextSearchRouter
    }

    @Provides
    fun provideSearchRouter() : SearchRouter {
        return AndroidRouter() as SearchRouter
    }

    @Provides
    fun provideDiscoverySearchRouter() : DiscoverySearchRouter {
        return AndroidRouter() as DiscoverySearchRouter
    }

    @Provides
    fun provideTopicResultsRouter() : TopicResultsRouter {
        return AndroidRouter() as TopicResultsRouter
    }

    @Provides
    fun provideProductResultsRouter() : ProductResultsRouter {
        return AndroidRouter() as ProductResultsRouter
    }

    @Provides
    fun provideInfluencersPostsRouter() : InfluencerPostsRouter {
        return AndroidRouter() as InfluencerPostsRouter
    }

    @Provides
    fun provideInfluencerProfileRouter() : InfluencerProfileRouter {
        return AndroidRouter() as InfluencerProfileRouter
    }

}
