/*
 * Declares one method through which a ChoosePictureFragment receives its injected members.
 */
package com.briberel.briberel.ui.profile;

public interface ChoosePictureFragment_GeneratedInjector {
  void injectChoosePictureFragment(ChoosePictureFragment choosePictureFragment);
}
