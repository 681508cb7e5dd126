/*
 * Declares the single injection method that fills a SearchActivity's injected members.
 */
package com.syvario.chatme.view.home;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
