/*
 * Fills the three injectable fields of a VisualResultsFragment from providers that the constructor
 * stores. injectMembers first sets the network manager through the base fragment's injector. It
 * then sets the image density and the visual result router through this class's two static
 * setters. No provider is read until injectMembers runs.
 */
package com.syvario.chatme.productui.view.visualresults;

import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseFragment_MembersInjector;
import com.syvario.chatme.productui.navigation.VisualResultRouter;
import com.syvario.core.model.ImageSizeDensity;
import com.syvario.core.utils.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisualResultsFragment_MembersInjector implements MembersInjector<VisualResultsFragment> {
  /**
   * The fields follow the constructor's parameter order, and injectMembers reads them in the same
   * order.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ImageSizeDensity> imageDensityProvider;

  private final Provider<VisualResultRouter> visualResultRouterProvider;

  public VisualResultsFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<ImageSizeDensity> imageDensityProvider,
      Provider<VisualResultRouter> visualResultRouterProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.imageDensityProvider = imageDensityProvider;
    this.visualResultRouterProvider = visualResultRouterProvider;
  }

  /**
   * This static entry point only stores the providers. It is equivalent to calling the public
   * constructor.
   */
  public static MembersInjector<VisualResultsFragment> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<ImageSizeDensity> imageDensityProvider,
      Provider<VisualResultRouter> visualResultRouterProvider) {
    return new VisualResultsFragment_MembersInjector(networkManagerProvider, imageDensityProvider, visualResultRouterProvider);
  }

  @Override
  public void injectMembers(VisualResultsFragment instance) {
    // The base-class field is set first, so it is in place before the subclass's own fields are
    // assigned. Each provider is asked for a value on every injection.
    AppCompatNetworkBaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    injectImageDensity(instance, imageDensityProvider.get());
    injectVisualResultRouter(instance, visualResultRouterProvider.get());
  }

  /**
   * This setter writes the fragment's field directly, so imageDensity must not be private. The
   * field receives whatever object the provider returned.
   */
  public static void injectImageDensity(VisualResultsFragment instance, ImageSizeDensity imageDensity) {
    instance.imageDensity = imageDensity;
  }

  /**
   * This setter also assigns the field directly, so visualResultRouter needs package visibility.
   * Being static, it can set the router without going through injectMembers.
   */
  public static void injectVisualResultRouter(VisualResultsFragment instance,
      VisualResultRouter visualResultRouter) {
    instance.visualResultRouter = visualResultRouter;
  }
}
