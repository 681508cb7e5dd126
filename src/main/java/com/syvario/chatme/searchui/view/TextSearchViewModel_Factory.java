/*
 * Builds TextSearchViewModel instances for Dagger from seven providers: saved state, product
 * filter reading and saving, influencer listing, image size density, network availability and a
 * background coroutine dispatcher. The constructor only stores the providers. get resolves each
 * one and passes the results to newInstance, which calls the ViewModel constructor. create is a
 * static wrapper around the constructor, and newInstance can be called directly when the
 * dependencies are already at hand.
 */
package com.syvario.chatme.searchui.view;

import androidx.lifecycle.SavedStateHandle;

import com.syvario.chatme.influencers.domain.GetInfluencerListInteractor;
import com.syvario.chatme.product.domain.GetProductFilterInteractor;
import com.syvario.chatme.product.domain.SaveProductFilterInteractor;
import com.syvario.core.model.ImageSizeDensity;
import com.syvario.network.domain.IsNetworkAvailableInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TextSearchViewModel_Factory implements Factory<TextSearchViewModel> {
  // Each field holds a provider rather than a value, so dependencies are resolved only when get
  // runs, once for each call.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetProductFilterInteractor> getProductFilterProvider;

  private final Provider<SaveProductFilterInteractor> saveProductFilterProvider;

  private final Provider<GetInfluencerListInteractor> getInfluencerListProvider;

  private final Provider<ImageSizeDensity> imageSizeDensityProvider;

  private final Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public TextSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProductFilterInteractor> getProductFilterProvider,
      Provider<SaveProductFilterInteractor> saveProductFilterProvider,
      Provider<GetInfluencerListInteractor> getInfluencerListProvider,
      Provider<ImageSizeDensity> imageSizeDensityProvider,
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getProductFilterProvider = getProductFilterProvider;
    this.saveProductFilterProvider = saveProductFilterProvider;
    this.getInfluencerListProvider = getInfluencerListProvider;
    this.imageSizeDensityProvider = imageSizeDensityProvider;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  // Returns a new ViewModel on every call with no caching. The providers are called in the
  // ViewModel constructor's parameter order, so any side effects of a provider happen in that
  // order too.
  @Override
  public TextSearchViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getProductFilterProvider.get(), saveProductFilterProvider.get(), getInfluencerListProvider.get(), imageSizeDensityProvider.get(), isNetworkAvailableProvider.get(), backgroundDispatcherProvider.get());
  }

  // Does the same as the constructor, offered as a static entry point so callers need not use new.
  public static TextSearchViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProductFilterInteractor> getProductFilterProvider,
      Provider<SaveProductFilterInteractor> saveProductFilterProvider,
      Provider<GetInfluencerListInteractor> getInfluencerListProvider,
      Provider<ImageSizeDensity> imageSizeDensityProvider,
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new TextSearchViewModel_Factory(savedStateHandleProvider, getProductFilterProvider, saveProductFilterProvider, getInfluencerListProvider, imageSizeDensityProvider, isNetworkAvailableProvider, backgroundDispatcherProvider);
  }

  // Does no lookup of its own: the arguments go straight to the ViewModel constructor in the same
  // order, and no null checks are made here.
  public static TextSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      GetProductFilterInteractor getProductFilterInteractor,
      SaveProductFilterInteractor saveProductFilterInteractor,
      GetInfluencerListInteractor getInfluencerListInteractor, ImageSizeDensity imageSizeDensity,
      IsNetworkAvailableInteractor isNetworkAvailableInteractor,
      CoroutineDispatcher backgroundDispatcher) {
    return new TextSearchViewModel(savedStateHandle, getProductFilterInteractor, saveProductFilterInteractor, getInfluencerListInteractor, imageSizeDensity, isNetworkAvailableInteractor, backgroundDispatcher);
  }
}
