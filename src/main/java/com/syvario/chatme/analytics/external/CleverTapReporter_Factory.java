/*
 * Builds CleverTapReporter objects for injection. The constructor only stores a Context provider,
 * and each get() pulls a Context from it and passes it to newInstance, which calls the
 * CleverTapReporter constructor.
 */
package com.syvario.chatme.analytics.external;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleverTapReporter_Factory implements Factory<CleverTapReporter> {
  private final Provider<Context> contextProvider;

  public CleverTapReporter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CleverTapReporter get() {
    // The Context is fetched on every call rather than at factory construction, and nothing is
    // cached, so each call yields a new reporter.
    return newInstance(contextProvider.get());
  }

  public static CleverTapReporter_Factory create(Provider<Context> contextProvider) {
    return new CleverTapReporter_Factory(contextProvider);
  }

  public static CleverTapReporter newInstance(Context context) {
    return new CleverTapReporter(context);
  }
}
