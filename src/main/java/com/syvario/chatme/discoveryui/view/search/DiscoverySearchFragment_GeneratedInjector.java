/*
 * Declares one method for injecting the dependencies of a DiscoverySearchFragment that is passed
 * to it.
 */
package com.syvario.chatme.discoveryui.view.search;

public interface DiscoverySearchFragment_GeneratedInjector {
  void injectDiscoverySearchFragment(DiscoverySearchFragment discoverySearchFragment);
}
