/*
 * Puts a NetworkManager into an AppCompatNetworkBaseDialogFragment. The injector holds a Provider;
 * injectMembers reads one value from it, and the static injectNetworkManager writes that value
 * into the fragment's field.
 */
package com.syvario.androidbase.view.appCompat.fragment;

import com.syvario.core.utils.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppCompatNetworkBaseDialogFragment_MembersInjector implements MembersInjector<AppCompatNetworkBaseDialogFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  public AppCompatNetworkBaseDialogFragment_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<AppCompatNetworkBaseDialogFragment> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new AppCompatNetworkBaseDialogFragment_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(AppCompatNetworkBaseDialogFragment instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Being public and static, this setter can also be called with a NetworkManager obtained
   * elsewhere, bypassing the provider.
   */
  public static void injectNetworkManager(AppCompatNetworkBaseDialogFragment instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
