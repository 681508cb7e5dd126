/*
 * Injects the text result router into a TextResultsFragment. injectMembers fetches a router from
 * the provider on each call and hands it to the static injectTextResultRouter, which writes the
 * fragment's field.
 */
package com.syvario.chatme.productui.view.textresults;

import com.syvario.chatme.productui.navigation.TextResultRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TextResultsFragment_MembersInjector implements MembersInjector<TextResultsFragment> {
  private final Provider<TextResultRouter> textResultRouterProvider;

  public TextResultsFragment_MembersInjector(
      Provider<TextResultRouter> textResultRouterProvider) {
    this.textResultRouterProvider = textResultRouterProvider;
  }

  public static MembersInjector<TextResultsFragment> create(
      Provider<TextResultRouter> textResultRouterProvider) {
    return new TextResultsFragment_MembersInjector(textResultRouterProvider);
  }

  @Override
  public void injectMembers(TextResultsFragment instance) {
    injectTextResultRouter(instance, textResultRouterProvider.get());
  }

  // Static, so it can be called without an injector instance. It assigns the field directly, so
  // that field must be accessible from this package.
  public static void injectTextResultRouter(TextResultsFragment instance,
      TextResultRouter textResultRouter) {
    instance.textResultRouter = textResultRouter;
  }
}
