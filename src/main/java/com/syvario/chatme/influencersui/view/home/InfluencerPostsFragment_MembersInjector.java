/*
 * Fills an InfluencerPostsFragment's injected fields from two providers. injectMembers first sets
 * the network manager through the base fragment's injector, then sets the router through
 * injectRouter. A value is requested from each provider on every injection, so whether fragments
 * share instances depends only on how those providers are bound.
 */
package com.syvario.chatme.influencersui.view.home;

import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseFragment_MembersInjector;
import com.syvario.chatme.influencersui.navigation.InfluencerPostsRouter;
import com.syvario.core.utils.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfluencerPostsFragment_MembersInjector implements MembersInjector<InfluencerPostsFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<InfluencerPostsRouter> routerProvider;

  public InfluencerPostsFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<InfluencerPostsRouter> routerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<InfluencerPostsFragment> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<InfluencerPostsRouter> routerProvider) {
    return new InfluencerPostsFragment_MembersInjector(networkManagerProvider, routerProvider);
  }

  @Override
  public void injectMembers(InfluencerPostsFragment instance) {
    // The network manager field is handed off to the base fragment's injector rather than being
    // set here.
    AppCompatNetworkBaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(InfluencerPostsFragment instance,
      InfluencerPostsRouter router) {
    // This is a direct field write, so router must not be private and must stay visible to this
    // package.
    instance.router = router;
  }
}
