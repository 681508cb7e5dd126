/*
 * Fills a TextSearchFragment's injected fields from two Dagger providers. On every call,
 * injectMembers pulls a fresh value from each provider. It hands the network manager to the base
 * dialog fragment's injector, then stores the router straight into the fragment's own field. The
 * static helpers let other injectors set one member without building an instance of this class.
 */
package com.syvario.chatme.searchui.view;

import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseDialogFragment_MembersInjector;
import com.syvario.chatme.searchui.navigation.TextSearchRouter;
import com.syvario.core.utils.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextSearchFragment_MembersInjector implements MembersInjector<TextSearchFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<TextSearchRouter> textSearchRouterProvider;

  public TextSearchFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<TextSearchRouter> textSearchRouterProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.textSearchRouterProvider = textSearchRouterProvider;
  }

  public static MembersInjector<TextSearchFragment> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<TextSearchRouter> textSearchRouterProvider) {
    return new TextSearchFragment_MembersInjector(networkManagerProvider, textSearchRouterProvider);
  }

  @Override
  public void injectMembers(TextSearchFragment instance) {
    // The inherited network manager is set before the subclass's router, so base-class members are
    // in place first.
    AppCompatNetworkBaseDialogFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    injectTextSearchRouter(instance, textSearchRouterProvider.get());
  }

  public static void injectTextSearchRouter(TextSearchFragment instance,
      TextSearchRouter textSearchRouter) {
    // This is a direct field write, so textSearchRouter must be visible inside this package.
    instance.textSearchRouter = textSearchRouter;
  }
}
