/*
 * Adapts SystemModule's providesPackageManager method to Dagger's Factory interface, taking its
 * Context from an injected provider. The constructor and create both just wrap that provider. The
 * static method holds the one call into the module and rejects a null result.
 */
package com.syvario.chatme.di.modules;

import android.content.Context;

import com.syvario.core.utils.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() fetches the Context from its provider and calls SystemModule.INSTANCE again. This
 * PackageManager is the com.syvario.core.utils type, not Android's.
 */
public final class SystemModule_ProvidesPackageManagerFactory implements Factory<PackageManager> {
  private final Provider<Context> contextProvider;

  public SystemModule_ProvidesPackageManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providesPackageManager(contextProvider.get());
  }

  public static SystemModule_ProvidesPackageManagerFactory create(
      Provider<Context> contextProvider) {
    // Unlike the router factories, create builds a fresh instance on each call, because each one
    // wraps its own Context provider.
    return new SystemModule_ProvidesPackageManagerFactory(contextProvider);
  }

  public static PackageManager providesPackageManager(Context context) {
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.providesPackageManager(context));
  }
}
