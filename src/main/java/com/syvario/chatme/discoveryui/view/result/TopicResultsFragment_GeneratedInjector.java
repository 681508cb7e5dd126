/*
 * Declares one method for injecting the dependencies of a TopicResultsFragment that is passed to
 * it.
 */
package com.syvario.chatme.discoveryui.view.result;

public interface TopicResultsFragment_GeneratedInjector {
  void injectTopicResultsFragment(TopicResultsFragment topicResultsFragment);
}
