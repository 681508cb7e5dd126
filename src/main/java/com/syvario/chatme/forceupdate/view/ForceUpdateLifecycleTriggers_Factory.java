/*
 * Builds ForceUpdateLifecycleTriggers for Dagger from an IsUpdateNeededInteractor provider. Each
 * get() obtains an interactor and passes it to newInstance, which calls the constructor, so every
 * call returns a new triggers object.
 */
package com.syvario.chatme.forceupdate.view;

import com.syvario.chatme.forceupdate.domain.IsUpdateNeededInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForceUpdateLifecycleTriggers_Factory implements Factory<ForceUpdateLifecycleTriggers> {
  private final Provider<IsUpdateNeededInteractor> isUpdateNeededInteractorProvider;

  public ForceUpdateLifecycleTriggers_Factory(
      Provider<IsUpdateNeededInteractor> isUpdateNeededInteractorProvider) {
    this.isUpdateNeededInteractorProvider = isUpdateNeededInteractorProvider;
  }

  @Override
  public ForceUpdateLifecycleTriggers get() {
    // Whether repeated calls share one interactor depends on the scope of the provider given to
    // create(); this class adds no scoping.
    return newInstance(isUpdateNeededInteractorProvider.get());
  }

  public static ForceUpdateLifecycleTriggers_Factory create(
      Provider<IsUpdateNeededInteractor> isUpdateNeededInteractorProvider) {
    return new ForceUpdateLifecycleTriggers_Factory(isUpdateNeededInteractorProvider);
  }

  public static ForceUpdateLifecycleTriggers newInstance(
      IsUpdateNeededInteractor isUpdateNeededInteractor) {
    return new ForceUpdateLifecycleTriggers(isUpdateNeededInteractor);
  }
}
