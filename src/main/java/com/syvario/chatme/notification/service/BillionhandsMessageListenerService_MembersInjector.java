/*
 * Fills the appsFlyerLib field of an existing BillionhandsMessageListenerService with an
 * AppsFlyerLib drawn from a Provider each time injectMembers runs. The static injectAppsFlyerLib
 * lets callers set that field directly with a value they already hold.
 */
package com.syvario.chatme.notification.service;

import com.appsflyer.AppsFlyerLib;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillionhandsMessageListenerService_MembersInjector implements MembersInjector<BillionhandsMessageListenerService> {
  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  public BillionhandsMessageListenerService_MembersInjector(
      Provider<AppsFlyerLib> appsFlyerLibProvider) {
    this.appsFlyerLibProvider = appsFlyerLibProvider;
  }

  public static MembersInjector<BillionhandsMessageListenerService> create(
      Provider<AppsFlyerLib> appsFlyerLibProvider) {
    return new BillionhandsMessageListenerService_MembersInjector(appsFlyerLibProvider);
  }

  @Override
  public void injectMembers(BillionhandsMessageListenerService instance) {
    // Asks the provider anew on every call, so whether services share one AppsFlyerLib depends on
    // how that provider is scoped.
    injectAppsFlyerLib(instance, appsFlyerLibProvider.get());
  }

  public static void injectAppsFlyerLib(BillionhandsMessageListenerService instance,
      AppsFlyerLib appsFlyerLib) {
    // Writes straight into the field, which therefore has to be reachable from this package; a
    // null argument is stored unchanged because nothing here checks it.
    instance.appsFlyerLib = appsFlyerLib;
  }
}
