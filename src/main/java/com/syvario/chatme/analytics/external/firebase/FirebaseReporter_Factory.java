/*
 * Builds FirebaseReporter objects for injection. The constructor only stores a Context provider,
 * and each get() pulls a Context from it and passes it to newInstance, which calls the
 * FirebaseReporter constructor.
 */
package com.syvario.chatme.analytics.external.firebase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseReporter_Factory implements Factory<FirebaseReporter> {
  private final Provider<Context> contextProvider;

  public FirebaseReporter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseReporter get() {
    // The Context is resolved on every call and no instance is kept, so repeated calls give
    // separate reporters.
    return newInstance(contextProvider.get());
  }

  public static FirebaseReporter_Factory create(Provider<Context> contextProvider) {
    return new FirebaseReporter_Factory(contextProvider);
  }

  public static FirebaseReporter newInstance(Context context) {
    return new FirebaseReporter(context);
  }
}
