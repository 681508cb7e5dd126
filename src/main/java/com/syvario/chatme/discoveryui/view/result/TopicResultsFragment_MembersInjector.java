/*
 * Fills the injectable members of a TopicResultsFragment from two providers. The NetworkManager is
 * handed to AppCompatNetworkBaseFragment_MembersInjector. The TopicResultsRouter is written
 * straight into the fragment's router field. injectMembers asks each provider for a value on every
 * call and always sets the network manager before the router.
 */
package com.syvario.chatme.discoveryui.view.result;

import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseFragment_MembersInjector;
import com.syvario.chatme.discoveryui.view.navigation.TopicResultsRouter;
import com.syvario.core.utils.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TopicResultsFragment_MembersInjector implements MembersInjector<TopicResultsFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<TopicResultsRouter> routerProvider;

  public TopicResultsFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<TopicResultsRouter> routerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TopicResultsFragment> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<TopicResultsRouter> routerProvider) {
    return new TopicResultsFragment_MembersInjector(networkManagerProvider, routerProvider);
  }

  @Override
  public void injectMembers(TopicResultsFragment instance) {
    // The network manager is set through the base fragment's own injector rather than here, so any
    // change to how that field is assigned stays in one place.
    AppCompatNetworkBaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Public and static, so the router can be set without a provider. Because it assigns
  // instance.router from another class, that field must stay visible within this package, not
  // private.
  public static void injectRouter(TopicResultsFragment instance, TopicResultsRouter router) {
    instance.router = router;
  }
}
