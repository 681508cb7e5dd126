/*
 * Creates a new CreateUUIDInteractor on every get(), with no dependencies to resolve.
 */
package com.syvario.keychain.domain;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateUUIDInteractor_Factory implements Factory<CreateUUIDInteractor> {
  @Override
  public CreateUUIDInteractor get() {
    return newInstance();
  }

  public static CreateUUIDInteractor_Factory create() {
    // One shared factory is returned, held by the nested InstanceHolder and built on first access.
    return InstanceHolder.INSTANCE;
  }

  public static CreateUUIDInteractor newInstance() {
    return new CreateUUIDInteractor();
  }

  private static final class InstanceHolder {
    private static final CreateUUIDInteractor_Factory INSTANCE = new CreateUUIDInteractor_Factory();
  }
}
