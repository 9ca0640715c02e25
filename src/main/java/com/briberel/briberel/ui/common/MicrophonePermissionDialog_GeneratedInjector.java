/*
 * Injection entry point that Hilt_MicrophonePermissionDialog calls to fill a
 * MicrophonePermissionDialog's dependencies.
 */
package com.briberel.briberel.ui.common;

public interface MicrophonePermissionDialog_GeneratedInjector {
  void injectMicrophonePermissionDialog(MicrophonePermissionDialog microphonePermissionDialog);
}
