/*
 * Declares the hook a Dagger component implements to inject a TextSearchFragment's fields.
 */
package com.syvario.chatme.searchui.view;

public interface TextSearchFragment_GeneratedInjector {
  void injectTextSearchFragment(TextSearchFragment textSearchFragment);
}
