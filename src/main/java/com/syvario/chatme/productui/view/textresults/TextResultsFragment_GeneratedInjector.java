/*
 * Declares the hook through which the dependency graph fills a TextResultsFragment's injected
 * fields.
 */
package com.syvario.chatme.productui.view.textresults;

public interface TextResultsFragment_GeneratedInjector {
  void injectTextResultsFragment(TextResultsFragment textResultsFragment);
}
