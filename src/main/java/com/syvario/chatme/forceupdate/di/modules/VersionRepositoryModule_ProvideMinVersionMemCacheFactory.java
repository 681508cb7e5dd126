/*
 * Supplies the MinVersionMemCache for Dagger by delegating to VersionRepositoryModule.INSTANCE; it
 * has no dependencies, so one shared factory object serves every caller.
 */
package com.syvario.chatme.forceupdate.di.modules;

import com.syvario.chatme.forceupdate.repository.local.MinVersionMemCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionRepositoryModule_ProvideMinVersionMemCacheFactory implements Factory<MinVersionMemCache> {
  @Override
  public MinVersionMemCache get() {
    return provideMinVersionMemCache();
  }

  public static VersionRepositoryModule_ProvideMinVersionMemCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MinVersionMemCache provideMinVersionMemCache() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(VersionRepositoryModule.INSTANCE.provideMinVersionMemCache());
  }

  // The JVM initializes this holder once, thread-safely, on first access to INSTANCE, so create()
  // returns the same factory every time.
  private static final class InstanceHolder {
    private static final VersionRepositoryModule_ProvideMinVersionMemCacheFactory INSTANCE = new VersionRepositoryModule_ProvideMinVersionMemCacheFactory();
  }
}
