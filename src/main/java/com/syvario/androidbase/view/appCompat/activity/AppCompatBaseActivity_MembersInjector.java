/*
 * Sets the force-update triggers field on an AppCompatBaseActivity. The constructor or create
 * keeps a Provider; injectMembers pulls one value from it and passes it to the static
 * injectForceUpdateTrigger, which writes the field directly.
 */
package com.syvario.androidbase.view.appCompat.activity;

import com.syvario.chatme.forceupdate.view.ForceUpdateLifecycleTriggers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppCompatBaseActivity_MembersInjector implements MembersInjector<AppCompatBaseActivity> {
  private final Provider<ForceUpdateLifecycleTriggers> forceUpdateTriggerProvider;

  public AppCompatBaseActivity_MembersInjector(
      Provider<ForceUpdateLifecycleTriggers> forceUpdateTriggerProvider) {
    this.forceUpdateTriggerProvider = forceUpdateTriggerProvider;
  }

  public static MembersInjector<AppCompatBaseActivity> create(
      Provider<ForceUpdateLifecycleTriggers> forceUpdateTriggerProvider) {
    return new AppCompatBaseActivity_MembersInjector(forceUpdateTriggerProvider);
  }

  @Override
  public void injectMembers(AppCompatBaseActivity instance) {
    // The provider is queried when injection runs, not when the injector is built, so each call
    // writes whatever instance the provider supplies at that moment.
    injectForceUpdateTrigger(instance, forceUpdateTriggerProvider.get());
  }

  public static void injectForceUpdateTrigger(AppCompatBaseActivity instance,
      ForceUpdateLifecycleTriggers forceUpdateTrigger) {
    instance.forceUpdateTrigger = forceUpdateTrigger;
  }
}
