/*
 * Declares one method through which a DownloadSettingsFragment receives its injected members.
 */
package com.briberel.briberel.ui.profile;

public interface DownloadSettingsFragment_GeneratedInjector {
  void injectDownloadSettingsFragment(DownloadSettingsFragment downloadSettingsFragment);
}
