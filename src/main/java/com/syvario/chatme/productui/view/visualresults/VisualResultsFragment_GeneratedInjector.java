/*
 * Declares the one method that fills the injected fields of a VisualResultsFragment.
 */
package com.syvario.chatme.productui.view.visualresults;

public interface VisualResultsFragment_GeneratedInjector {
  void injectVisualResultsFragment(VisualResultsFragment visualResultsFragment);
}
