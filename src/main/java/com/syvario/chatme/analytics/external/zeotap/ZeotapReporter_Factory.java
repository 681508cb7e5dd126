/*
 * Builds ZeotapReporter objects around a ZeotapEventLib: get() pulls one from the stored provider
 * and passes it to newInstance, which calls the ZeotapReporter constructor.
 */
package com.syvario.chatme.analytics.external.zeotap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZeotapReporter_Factory implements Factory<ZeotapReporter> {
  private final Provider<ZeotapEventLib> zeotapEventLibProvider;

  public ZeotapReporter_Factory(Provider<ZeotapEventLib> zeotapEventLibProvider) {
    this.zeotapEventLibProvider = zeotapEventLibProvider;
  }

  @Override
  public ZeotapReporter get() {
    // No instance is kept, so each call constructs a new reporter.
    return newInstance(zeotapEventLibProvider.get());
  }

  public static ZeotapReporter_Factory create(Provider<ZeotapEventLib> zeotapEventLibProvider) {
    return new ZeotapReporter_Factory(zeotapEventLibProvider);
  }

  public static ZeotapReporter newInstance(ZeotapEventLib zeotapEventLib) {
    return new ZeotapReporter(zeotapEventLib);
  }
}
