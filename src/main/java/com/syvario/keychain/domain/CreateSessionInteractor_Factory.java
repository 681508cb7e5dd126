/*
 * Creates a new CreateSessionInteractor on every get(); the interactor takes no dependencies.
 */
package com.syvario.keychain.domain;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateSessionInteractor_Factory implements Factory<CreateSessionInteractor> {
  @Override
  public CreateSessionInteractor get() {
    return newInstance();
  }

  public static CreateSessionInteractor_Factory create() {
    // Every caller gets the same factory, built on first use of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static CreateSessionInteractor newInstance() {
    return new CreateSessionInteractor();
  }

  private static final class InstanceHolder {
    private static final CreateSessionInteractor_Factory INSTANCE = new CreateSessionInteractor_Factory();
  }
}
