/*
 * Fills the injectable fields of a VisualSearchFragment. The NetworkManager goes in through the
 * base fragment's injector helper, and the VisualSearchRouter is written straight into the
 * fragment's own field. Both come from providers fixed at construction. Each injectMembers call
 * asks each provider once.
 */
package com.syvario.chatme.productui.view.visualsearch;

import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseFragment_MembersInjector;
import com.syvario.chatme.productui.navigation.VisualSearchRouter;
import com.syvario.core.utils.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisualSearchFragment_MembersInjector implements MembersInjector<VisualSearchFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<VisualSearchRouter> visualSearchRouterProvider;

  public VisualSearchFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<VisualSearchRouter> visualSearchRouterProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.visualSearchRouterProvider = visualSearchRouterProvider;
  }

  public static MembersInjector<VisualSearchFragment> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<VisualSearchRouter> visualSearchRouterProvider) {
    return new VisualSearchFragment_MembersInjector(networkManagerProvider, visualSearchRouterProvider);
  }

  @Override
  public void injectMembers(VisualSearchFragment instance) {
    // The inherited field is set through the base fragment's static helper, since this class
    // writes only the field declared on VisualSearchFragment itself.
    AppCompatNetworkBaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    injectVisualSearchRouter(instance, visualSearchRouterProvider.get());
  }

  public static void injectVisualSearchRouter(VisualSearchFragment instance,
      VisualSearchRouter visualSearchRouter) {
    // A direct field write, so visualSearchRouter must be reachable from this package. Because the
    // method is static, a caller can inject an already obtained router without any provider.
    instance.visualSearchRouter = visualSearchRouter;
  }
}
