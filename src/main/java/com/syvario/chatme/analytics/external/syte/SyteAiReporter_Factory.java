/*
 * Builds SyteAiReporter objects around a SyteAiEventLib: get() pulls one from the stored provider
 * and passes it to newInstance, which calls the SyteAiReporter constructor.
 */
package com.syvario.chatme.analytics.external.syte;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyteAiReporter_Factory implements Factory<SyteAiReporter> {
  private final Provider<SyteAiEventLib> syteAiEventLibProvider;

  public SyteAiReporter_Factory(Provider<SyteAiEventLib> syteAiEventLibProvider) {
    this.syteAiEventLibProvider = syteAiEventLibProvider;
  }

  @Override
  public SyteAiReporter get() {
    // No instance is kept, so each call constructs a new reporter.
    return newInstance(syteAiEventLibProvider.get());
  }

  public static SyteAiReporter_Factory create(Provider<SyteAiEventLib> syteAiEventLibProvider) {
    return new SyteAiReporter_Factory(syteAiEventLibProvider);
  }

  public static SyteAiReporter newInstance(SyteAiEventLib syteAiEventLib) {
    return new SyteAiReporter(syteAiEventLib);
  }
}
