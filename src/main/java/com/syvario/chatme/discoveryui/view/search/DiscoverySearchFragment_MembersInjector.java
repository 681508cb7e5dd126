/*
 * Fills the injectable members of a DiscoverySearchFragment from two providers. A NetworkManager
 * goes through AppCompatNetworkBaseFragment_MembersInjector, and a DiscoverySearchRouter is
 * written into the fragment's router field. injectMembers asks both providers for fresh values on
 * every call, setting the network manager first and the router second.
 */
package com.syvario.chatme.discoveryui.view.search;

import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseFragment_MembersInjector;
import com.syvario.chatme.discoveryui.view.navigation.DiscoverySearchRouter;
import com.syvario.core.utils.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoverySearchFragment_MembersInjector implements MembersInjector<DiscoverySearchFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<DiscoverySearchRouter> routerProvider;

  public DiscoverySearchFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<DiscoverySearchRouter> routerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DiscoverySearchFragment> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<DiscoverySearchRouter> routerProvider) {
    return new DiscoverySearchFragment_MembersInjector(networkManagerProvider, routerProvider);
  }

  @Override
  public void injectMembers(DiscoverySearchFragment instance) {
    // The network manager is set through the base fragment's injector, so how that field is
    // assigned is decided in one place rather than in each fragment's injector.
    AppCompatNetworkBaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Public and static, so the router can be set without a provider. Because it writes
  // instance.router from another class, that field must stay visible within this package.
  public static void injectRouter(DiscoverySearchFragment instance, DiscoverySearchRouter router) {
    instance.router = router;
  }
}
