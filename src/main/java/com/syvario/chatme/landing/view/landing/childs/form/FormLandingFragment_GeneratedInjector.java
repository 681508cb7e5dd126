/*
 * Declares the single method through which FormLandingFragment receives its injected dependencies.
 */
package com.syvario.chatme.landing.view.landing.childs.form;

public interface FormLandingFragment_GeneratedInjector {
  void injectFormLandingFragment(FormLandingFragment formLandingFragment);
}
