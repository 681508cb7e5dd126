/*
 * Declares the single method that injects dependencies into an InfluencerProfileFragment.
 */
package com.syvario.chatme.influencersui.view.profile;

public interface InfluencerProfileFragment_GeneratedInjector {
  void injectInfluencerProfileFragment(InfluencerProfileFragment influencerProfileFragment);
}
