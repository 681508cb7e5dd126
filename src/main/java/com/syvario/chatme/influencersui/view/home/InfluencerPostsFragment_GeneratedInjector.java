/*
 * Declares the single method that injects dependencies into an InfluencerPostsFragment.
 */
package com.syvario.chatme.influencersui.view.home;

public interface InfluencerPostsFragment_GeneratedInjector {
  void injectInfluencerPostsFragment(InfluencerPostsFragment influencerPostsFragment);
}
