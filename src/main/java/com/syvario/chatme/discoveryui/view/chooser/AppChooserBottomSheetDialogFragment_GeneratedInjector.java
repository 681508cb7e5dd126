/*
 * Declares one method for injecting the dependencies of an AppChooserBottomSheetDialogFragment
 * that is passed to it.
 */
package com.syvario.chatme.discoveryui.view.chooser;

public interface AppChooserBottomSheetDialogFragment_GeneratedInjector {
  void injectAppChooserBottomSheetDialogFragment(
      AppChooserBottomSheetDialogFragment appChooserBottomSheetDialogFragment);
}
