/*
 * Supplies AppsFlyerReporter instances to the injection graph. The factory holds two providers and
 * resolves neither until get(). get() asks the Context provider first and the AppsFlyerLib
 * provider second, following Java's left-to-right argument order, and hands both to newInstance,
 * which calls the AppsFlyerReporter constructor. The static create and newInstance methods let
 * callers build the factory or the reporter without an existing factory instance.
 */
package com.syvario.chatme.analytics.external.appsflyer;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerReporter_Factory implements Factory<AppsFlyerReporter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  public AppsFlyerReporter_Factory(Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider) {
    this.contextProvider = contextProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
  }

  @Override
  public AppsFlyerReporter get() {
    // Nothing is cached here, so each call constructs a new reporter.
    return newInstance(contextProvider.get(), appsFlyerLibProvider.get());
  }

  public static AppsFlyerReporter_Factory create(Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider) {
    return new AppsFlyerReporter_Factory(contextProvider, appsFlyerLibProvider);
  }

  /**
   * Takes already-resolved dependencies, skipping the providers entirely.
   */
  public static AppsFlyerReporter newInstance(Context context, AppsFlyerLib appsFlyerLib) {
    return new AppsFlyerReporter(context, appsFlyerLib);
  }
}
