/*
 * Injection entry point that Hilt_InformationPanelFragment calls to fill an
 * InformationPanelFragment's dependencies.
 */
package com.briberel.briberel.ui.common;

public interface InformationPanelFragment_GeneratedInjector {
  void injectInformationPanelFragment(InformationPanelFragment informationPanelFragment);
}
