/*
 * Gives an AppCompatNetworkBaseFragment its NetworkManager. The stored Provider is queried inside
 * injectMembers, and the result goes through the static injectNetworkManager into the fragment's
 * networkManager field.
 */
package com.syvario.androidbase.view.appCompat.fragment;

import com.syvario.core.utils.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppCompatNetworkBaseFragment_MembersInjector implements MembersInjector<AppCompatNetworkBaseFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  public AppCompatNetworkBaseFragment_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<AppCompatNetworkBaseFragment> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new AppCompatNetworkBaseFragment_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(AppCompatNetworkBaseFragment instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  public static void injectNetworkManager(AppCompatNetworkBaseFragment instance,
      NetworkManager networkManager) {
    // The field is assigned from another class, so it cannot be private. Whatever the provider
    // returns, null included, is written without a check.
    instance.networkManager = networkManager;
  }
}
