/*
 * Builds LandingViewModel instances for Dagger; each get call pulls a GetCurrentUserInteractor
 * from the stored provider and passes it to the constructor.
 */
package com.syvario.chatme.landing.view.landing;

import com.syvario.chatme.user.domain.GetCurrentUserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  /**
   * Kept as a provider, not an instance, so every get call asks it afresh.
   */
  private final Provider<GetCurrentUserInteractor> userInteractorProvider;

  public LandingViewModel_Factory(Provider<GetCurrentUserInteractor> userInteractorProvider) {
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public LandingViewModel get() {
    return newInstance(userInteractorProvider.get());
  }

  public static LandingViewModel_Factory create(
      Provider<GetCurrentUserInteractor> userInteractorProvider) {
    return new LandingViewModel_Factory(userInteractorProvider);
  }

  /**
   * Static path that skips providers, for when the interactor is already at hand.
   */
  public static LandingViewModel newInstance(GetCurrentUserInteractor userInteractor) {
    return new LandingViewModel(userInteractor);
  }
}
