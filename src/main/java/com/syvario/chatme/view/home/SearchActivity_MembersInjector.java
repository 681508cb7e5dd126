/*
 * Fills the injected fields of a SearchActivity from two providers. The force-update trigger is
 * set first, through the base activity's injector, and the search router second. Both providers
 * are read again on every injectMembers call, so the instances handed over depend on how each
 * provider is scoped.
 */
package com.syvario.chatme.view.home;

import com.syvario.androidbase.view.appCompat.activity.AppCompatBaseActivity_MembersInjector;
import com.syvario.chatme.forceupdate.view.ForceUpdateLifecycleTriggers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ForceUpdateLifecycleTriggers> forceUpdateTriggerProvider;

  private final Provider<SearchRouter> searchRouterProvider;

  public SearchActivity_MembersInjector(
      Provider<ForceUpdateLifecycleTriggers> forceUpdateTriggerProvider,
      Provider<SearchRouter> searchRouterProvider) {
    this.forceUpdateTriggerProvider = forceUpdateTriggerProvider;
    this.searchRouterProvider = searchRouterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ForceUpdateLifecycleTriggers> forceUpdateTriggerProvider,
      Provider<SearchRouter> searchRouterProvider) {
    return new SearchActivity_MembersInjector(forceUpdateTriggerProvider, searchRouterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The inherited force-update field is set through the base activity's static injector rather
    // than assigned here.
    AppCompatBaseActivity_MembersInjector.injectForceUpdateTrigger(instance, forceUpdateTriggerProvider.get());
    injectSearchRouter(instance, searchRouterProvider.get());
  }

  /**
   * Assigns the field directly, so searchRouter must be reachable from this package. It can also
   * be called on its own with a router already in hand.
   */
  public static void injectSearchRouter(SearchActivity instance, SearchRouter searchRouter) {
    instance.searchRouter = searchRouter;
  }
}
