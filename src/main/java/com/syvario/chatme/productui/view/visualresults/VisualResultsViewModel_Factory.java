/*
 * Builds VisualResultsViewModel instances from eleven providers, one per constructor argument.
 * These cover interactors for product lists, visual search, temporary, uploaded and downloaded
 * images, unique user interactions, influencers, network availability and session expiry, plus a
 * background CoroutineDispatcher. get() draws one value from each provider and passes them to
 * newInstance, which calls the constructor. The factory holds only the providers, so every call to
 * get() yields a new view model.
 */
package com.syvario.chatme.productui.view.visualresults;

import com.syvario.chatme.image.domain.CreateTemporaryImageInteractor;
import com.syvario.chatme.image.domain.DownloadImageInteractor;
import com.syvario.chatme.image.domain.UploadImageInteractor;
import com.syvario.chatme.influencers.domain.GetInfluencerInteractor;
import com.syvario.chatme.product.domain.GetProductListInteractor;
import com.syvario.chatme.product.domain.VisualSearchInteractor;
import com.syvario.chatme.user.domain.GetUniqueUserInteractionsInteractor;
import com.syvario.chatme.user.domain.UpdateUniqueUserInteractionsInteractor;
import com.syvario.keychain.domain.HandleSessionExpiresInteractor;
import com.syvario.network.domain.IsNetworkAvailableInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VisualResultsViewModel_Factory implements Factory<VisualResultsViewModel> {
  /**
   * All eleven fields follow the constructor's parameter order. The constructor, create, get and
   * newInstance depend on that order matching.
   */
  private final Provider<GetProductListInteractor> getProductListProvider;

  private final Provider<VisualSearchInteractor> visualSearchProvider;

  private final Provider<CreateTemporaryImageInteractor> createTemporaryImageProvider;

  private final Provider<UploadImageInteractor> uploadImageProvider;

  private final Provider<DownloadImageInteractor> downloadImageProvider;

  private final Provider<GetUniqueUserInteractionsInteractor> getUniqueUserInteractionsProvider;

  private final Provider<UpdateUniqueUserInteractionsInteractor> updateUniqueUserInteractionsProvider;

  private final Provider<GetInfluencerInteractor> getInfluencerProvider;

  private final Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider;

  private final Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  /**
   * The constructor only stores the providers. No interactor or dispatcher is created until get()
   * runs.
   */
  public VisualResultsViewModel_Factory(Provider<GetProductListInteractor> getProductListProvider,
      Provider<VisualSearchInteractor> visualSearchProvider,
      Provider<CreateTemporaryImageInteractor> createTemporaryImageProvider,
      Provider<UploadImageInteractor> uploadImageProvider,
      Provider<DownloadImageInteractor> downloadImageProvider,
      Provider<GetUniqueUserInteractionsInteractor> getUniqueUserInteractionsProvider,
      Provider<UpdateUniqueUserInteractionsInteractor> updateUniqueUserInteractionsProvider,
      Provider<GetInfluencerInteractor> getInfluencerProvider,
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.getProductListProvider = getProductListProvider;
    this.visualSearchProvider = visualSearchProvider;
    this.createTemporaryImageProvider = createTemporaryImageProvider;
    this.uploadImageProvider = uploadImageProvider;
    this.downloadImageProvider = downloadImageProvider;
    this.getUniqueUserInteractionsProvider = getUniqueUserInteractionsProvider;
    this.updateUniqueUserInteractionsProvider = updateUniqueUserInteractionsProvider;
    this.getInfluencerProvider = getInfluencerProvider;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
    this.handleSessionExpiresInteractorProvider = handleSessionExpiresInteractorProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public VisualResultsViewModel get() {
    // Each provider is read once per view model, from left to right in constructor order. The
    // eleven types all differ, so a misplaced argument fails to compile instead of handing the
    // wrong dependency to the view model.
    return newInstance(getProductListProvider.get(), visualSearchProvider.get(), createTemporaryImageProvider.get(), uploadImageProvider.get(), downloadImageProvider.get(), getUniqueUserInteractionsProvider.get(), updateUniqueUserInteractionsProvider.get(), getInfluencerProvider.get(), isNetworkAvailableProvider.get(), handleSessionExpiresInteractorProvider.get(), backgroundDispatcherProvider.get());
  }

  /**
   * This is the static entry point used to wire the factory. It behaves the same as the public
   * constructor and does no other work.
   */
  public static VisualResultsViewModel_Factory create(
      Provider<GetProductListInteractor> getProductListProvider,
      Provider<VisualSearchInteractor> visualSearchProvider,
      Provider<CreateTemporaryImageInteractor> createTemporaryImageProvider,
      Provider<UploadImageInteractor> uploadImageProvider,
      Provider<DownloadImageInteractor> downloadImageProvider,
      Provider<GetUniqueUserInteractionsInteractor> getUniqueUserInteractionsProvider,
      Provider<UpdateUniqueUserInteractionsInteractor> updateUniqueUserInteractionsProvider,
      Provider<GetInfluencerInteractor> getInfluencerProvider,
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new VisualResultsViewModel_Factory(getProductListProvider, visualSearchProvider, createTemporaryImageProvider, uploadImageProvider, downloadImageProvider, getUniqueUserInteractionsProvider, updateUniqueUserInteractionsProvider, getInfluencerProvider, isNetworkAvailableProvider, handleSessionExpiresInteractorProvider, backgroundDispatcherProvider);
  }

  /**
   * This method takes concrete dependencies instead of providers, so a caller that already has
   * them can build the view model directly without wrapping each one in a Provider.
   */
  public static VisualResultsViewModel newInstance(GetProductListInteractor getProductList,
      VisualSearchInteractor visualSearch, CreateTemporaryImageInteractor createTemporaryImage,
      UploadImageInteractor uploadImage, DownloadImageInteractor downloadImage,
      GetUniqueUserInteractionsInteractor getUniqueUserInteractions,
      UpdateUniqueUserInteractionsInteractor updateUniqueUserInteractions,
      GetInfluencerInteractor getInfluencer, IsNetworkAvailableInteractor isNetworkAvailable,
      HandleSessionExpiresInteractor handleSessionExpiresInteractor,
      CoroutineDispatcher backgroundDispatcher) {
    // The argument order must match the VisualResultsViewModel constructor. A new constructor
    // parameter also needs a new field, a constructor argument, a create argument and a provider
    // lookup in get().
    return new VisualResultsViewModel(getProductList, visualSearch, createTemporaryImage, uploadImage, downloadImage, getUniqueUserInteractions, updateUniqueUserInteractions, getInfluencer, isNetworkAvailable, handleSessionExpiresInteractor, backgroundDispatcher);
  }
}
