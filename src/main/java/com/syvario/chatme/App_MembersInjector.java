/*
 * Fills five fields of an App instance: four analytics reporters and a NetworkManager. The
 * constructor, or create, stores one Provider per field. injectMembers draws one value from each
 * provider and hands it to the matching static setter, which writes the field directly.
 */
package com.syvario.chatme;

import com.syvario.chatme.analytics.external.appsflyer.AppsFlyerReporter;
import com.syvario.chatme.analytics.external.firebase.FirebaseReporter;
import com.syvario.chatme.analytics.external.syte.SyteAiReporter;
import com.syvario.chatme.analytics.external.zeotap.ZeotapReporter;
import com.syvario.core.utils.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * One provider per injected field, each read only when injectMembers runs, never at
   * construction.
   */
  private final Provider<AppsFlyerReporter> appsFlyerReporterProvider;

  private final Provider<SyteAiReporter> syteEventReporterProvider;

  private final Provider<FirebaseReporter> firebaseReporterProvider;

  private final Provider<ZeotapReporter> zeotapReporterProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public App_MembersInjector(Provider<AppsFlyerReporter> appsFlyerReporterProvider,
      Provider<SyteAiReporter> syteEventReporterProvider,
      Provider<FirebaseReporter> firebaseReporterProvider,
      Provider<ZeotapReporter> zeotapReporterProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.appsFlyerReporterProvider = appsFlyerReporterProvider;
    this.syteEventReporterProvider = syteEventReporterProvider;
    this.firebaseReporterProvider = firebaseReporterProvider;
    this.zeotapReporterProvider = zeotapReporterProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector<App>, so callers depend only
   * on that interface.
   */
  public static MembersInjector<App> create(
      Provider<AppsFlyerReporter> appsFlyerReporterProvider,
      Provider<SyteAiReporter> syteEventReporterProvider,
      Provider<FirebaseReporter> firebaseReporterProvider,
      Provider<ZeotapReporter> zeotapReporterProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new App_MembersInjector(appsFlyerReporterProvider, syteEventReporterProvider, firebaseReporterProvider, zeotapReporterProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Fields are set in a fixed order, reporters first and the network manager last. Each provider
    // is called just before its own write, so if one throws, the earlier fields are already set
    // and the later ones stay untouched.
    injectAppsFlyerReporter(instance, appsFlyerReporterProvider.get());
    injectSyteEventReporter(instance, syteEventReporterProvider.get());
    injectFirebaseReporter(instance, firebaseReporterProvider.get());
    injectZeotapReporter(instance, zeotapReporterProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Each static setter writes one field with no null check, so it can also fill an App whose
   * values come from outside this injector.
   */
  public static void injectAppsFlyerReporter(App instance, AppsFlyerReporter appsFlyerReporter) {
    instance.appsFlyerReporter = appsFlyerReporter;
  }

  public static void injectSyteEventReporter(App instance, SyteAiReporter syteEventReporter) {
    instance.syteEventReporter = syteEventReporter;
  }

  public static void injectFirebaseReporter(App instance, FirebaseReporter firebaseReporter) {
    instance.firebaseReporter = firebaseReporter;
  }

  public static void injectZeotapReporter(App instance, ZeotapReporter zeotapReporter) {
    instance.zeotapReporter = zeotapReporter;
  }

  public static void injectNetworkManager(App instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
