/*
 * Declares the single method through which LandingFragment receives its injected dependencies.
 */
package com.syvario.chatme.landing.view.landing;

public interface LandingFragment_GeneratedInjector {
  void injectLandingFragment(LandingFragment landingFragment);
}
