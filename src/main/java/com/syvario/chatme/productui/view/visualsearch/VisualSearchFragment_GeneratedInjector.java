package com.syvario.chatme.productui.view.visualsearch;

/**
 * A generated entry point for the Dagger-Hilt framework.
 */
public interface VisualSearchFragment_GeneratedInjector {
  /**
   * Fills the injected fields of the given fragment instance.
   */
  void injectVisualSearchFragment(VisualSearchFragment visualSearchFragment);
}
