/*
 * Fills the injected fields of a WebActivity. The force-update trigger is set first, through the
 * base activity's injector, and the web router second, into the activity's router field. Both
 * providers are read again on each injectMembers call.
 */
package com.syvario.chatme.webview.view;

import com.syvario.androidbase.view.appCompat.activity.AppCompatBaseActivity_MembersInjector;
import com.syvario.chatme.forceupdate.view.ForceUpdateLifecycleTriggers;
import com.syvario.chatme.webview.navigation.WebRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<ForceUpdateLifecycleTriggers> forceUpdateTriggerProvider;

  private final Provider<WebRouter> routerProvider;

  public WebActivity_MembersInjector(
      Provider<ForceUpdateLifecycleTriggers> forceUpdateTriggerProvider,
      Provider<WebRouter> routerProvider) {
    this.forceUpdateTriggerProvider = forceUpdateTriggerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<ForceUpdateLifecycleTriggers> forceUpdateTriggerProvider,
      Provider<WebRouter> routerProvider) {
    return new WebActivity_MembersInjector(forceUpdateTriggerProvider, routerProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // The inherited force-update field goes through the base activity's static injector, the same
    // call that SearchActivity's injector makes.
    AppCompatBaseActivity_MembersInjector.injectForceUpdateTrigger(instance, forceUpdateTriggerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the field directly, so router must not be private. It can also be used on its own with
   * a router already in hand.
   */
  public static void injectRouter(WebActivity instance, WebRouter router) {
    instance.router = router;
  }
}
