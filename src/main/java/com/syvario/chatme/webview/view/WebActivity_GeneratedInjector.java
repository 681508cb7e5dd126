/*
 * Declares the single injection method that fills a WebActivity's injected members.
 */
package com.syvario.chatme.webview.view;

public interface WebActivity_GeneratedInjector {
  void injectWebActivity(WebActivity webActivity);
}
