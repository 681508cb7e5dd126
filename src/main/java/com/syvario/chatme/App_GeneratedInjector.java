/*
 * Declares the one method a component offers for injecting an App instance.
 */
package com.syvario.chatme;

public interface App_GeneratedInjector {
  void injectApp(App application);
}
