/*
 * Declares the one method that fills the injected fields of a ProductResultsFragment.
 */
package com.syvario.chatme.productui.view.textresults.productresults;

public interface ProductResultsFragment_GeneratedInjector {
  void injectProductResultsFragment(ProductResultsFragment productResultsFragment);
}
