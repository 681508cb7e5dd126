/*
 * Hilt module that backs each navigation router interface listed here, across auth, discovery,
 * influencer, product, search, home and web screens, with AndroidRouter. Every provider is
 * unscoped and builds a new AndroidRouter, so two injections never share a router instance. This
 * only compiles while AndroidRouter implements all fourteen interfaces.
 */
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

@Module
@InstallIn(SingletonComponent::class)
object RouterModule {

    /**
     * Every provider below follows this pattern: a fresh AndroidRouter returned as the requested
     * interface.
     */
    @Provides
    fun provideTextResultRouter() : TextResultRouter {
        return AndroidRouter()
    }

    @Provides
    fun provideVisualResultRouter() : VisualResultRouter {
        return AndroidRouter()
    }

    @Provides
    fun provideProductDetailRouter() : ProductDetailRouter {
        return AndroidRouter()
    }

    @Provides
    fun provideWebRouter() : WebRouter {
        return AndroidRouter()
    }

    @Provides
    fun provideExploreRouter() : ExploreRouter {
        return AndroidRouter()
    }

    /**
     * openHome requests from unauthorized-access screens are therefore carried out by
     * AndroidRouter.
     */
    @Provides
    fun provideUnauthorizedAccessRouter() : UnauthorizedAccessRouter {
        return AndroidRouter()
    }

    @Provides
    fun provideVisualSearchRouter() : VisualSearchRouter {
        return AndroidRouter()
    }

    @Provides
    fun provideTextSearchRouter() : TextSearchRouter {
        return AndroidRouter()
    }

    /**
     * SearchRouter comes from the home view package, yet it is served by the same AndroidRouter
     * class.
     */
    @Provides
    fun provideSearchRouter() : SearchRouter {
        return AndroidRouter()
    }

    @Provides
    fun provideDiscoverySearchRouter() : DiscoverySearchRouter {
        return AndroidRouter()
    }

    @Provides
    fun provideTopicResultsRouter() : TopicResultsRouter {
        return AndroidRouter()
    }

    @Provides
    fun provideProductResultsRouter() : ProductResultsRouter {
        return AndroidRouter()
    }

    @Provides
    fun provideInfluencersPostsRouter() : InfluencerPostsRouter {
        return AndroidRouter()
    }

    /**
     * Adding a router interface means adding a provider like this one, and AndroidRouter must
     * implement that interface.
     */
    @Provides
    fun provideInfluencerProfileRouter() : InfluencerProfileRouter {
        return AndroidRouter()
    }

}
