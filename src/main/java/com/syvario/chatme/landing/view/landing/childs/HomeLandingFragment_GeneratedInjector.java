/*
 * Declares the single method through which HomeLandingFragment receives its injected dependencies.
 */
package com.syvario.chatme.landing.view.landing.childs;

public interface HomeLandingFragment_GeneratedInjector {
  void injectHomeLandingFragment(HomeLandingFragment homeLandingFragment);
}
