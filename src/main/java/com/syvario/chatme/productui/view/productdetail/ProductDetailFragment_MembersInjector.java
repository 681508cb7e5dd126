/*
 * Fills a ProductDetailFragment's injected fields from two providers. The network manager is set
 * through the base fragment's own injector, and the router is then set directly on the fragment.
 * Each injectMembers call asks both providers for values again.
 */
package com.syvario.chatme.productui.view.productdetail;

import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseFragment_MembersInjector;
import com.syvario.chatme.productui.navigation.ProductDetailRouter;
import com.syvario.core.utils.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ProductDetailRouter> routerProvider;

  public ProductDetailFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<ProductDetailRouter> routerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProductDetailFragment> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<ProductDetailRouter> routerProvider) {
    return new ProductDetailFragment_MembersInjector(networkManagerProvider, routerProvider);
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    // The network manager field belongs to the base fragment, so it is written through that
    // class's injector and not here.
    AppCompatNetworkBaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Static, so the router can be set without an injector instance. It assigns the fragment's field
  // directly, so that field must be accessible from this package.
  public static void injectRouter(ProductDetailFragment instance, ProductDetailRouter router) {
    instance.router = router;
  }
}
