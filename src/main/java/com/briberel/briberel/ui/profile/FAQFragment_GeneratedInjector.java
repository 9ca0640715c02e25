/*
 * Declares one method through which a FAQFragment receives its injected members.
 */
package com.briberel.briberel.ui.profile;

public interface FAQFragment_GeneratedInjector {
  void injectFAQFragment(FAQFragment fAQFragment);
}
