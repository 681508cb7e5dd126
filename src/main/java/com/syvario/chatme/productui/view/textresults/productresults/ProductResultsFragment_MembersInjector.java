/*
 * Fills the injectable fields of a ProductResultsFragment from two providers that the constructor
 * stores. injectMembers first sets the network manager through the base fragment's injector, and
 * then sets the text result router through this class's static setter. Neither provider is read
 * before injectMembers runs, so creating the injector builds no dependency.
 */
package com.syvario.chatme.productui.view.textresults.productresults;

import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseFragment_MembersInjector;
import com.syvario.chatme.productui.navigation.TextResultRouter;
import com.syvario.core.utils.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductResultsFragment_MembersInjector implements MembersInjector<ProductResultsFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<TextResultRouter> textResultRouterProvider;

  public ProductResultsFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<TextResultRouter> textResultRouterProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.textResultRouterProvider = textResultRouterProvider;
  }

  /**
   * This static entry point only wraps the providers. It is equivalent to calling the public
   * constructor.
   */
  public static MembersInjector<ProductResultsFragment> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<TextResultRouter> textResultRouterProvider) {
    return new ProductResultsFragment_MembersInjector(networkManagerProvider, textResultRouterProvider);
  }

  @Override
  public void injectMembers(ProductResultsFragment instance) {
    // The base-class field is set before the subclass's own field. A provider is asked for a value
    // on each injection, and whether that value is shared depends on how it is bound.
    AppCompatNetworkBaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    injectTextResultRouter(instance, textResultRouterProvider.get());
  }

  /**
   * This setter writes the fragment's field directly, so textResultRouter must stay visible to
   * this package rather than private.
   */
  public static void injectTextResultRouter(ProductResultsFragment instance,
      TextResultRouter textResultRouter) {
    instance.textResultRouter = textResultRouter;
  }
}
