/*
 * Adapts SystemModule's providesResourceManager method to Dagger's Factory interface. The Context
 * provider is fixed at construction and queried on every get(). The static method makes the module
 * call and throws on a null result.
 */
package com.syvario.chatme.di.modules;

import android.content.Context;

import com.syvario.core.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvidesResourceManagerFactory implements Factory<ResourceManager> {
  private final Provider<Context> contextProvider;

  public SystemModule_ProvidesResourceManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceManager get() {
    return providesResourceManager(contextProvider.get());
  }

  public static SystemModule_ProvidesResourceManagerFactory create(
      Provider<Context> contextProvider) {
    // create returns a new factory on each call, since each one wraps its own provider.
    return new SystemModule_ProvidesResourceManagerFactory(contextProvider);
  }

  public static ResourceManager providesResourceManager(Context context) {
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.providesResourceManager(context));
  }
}
