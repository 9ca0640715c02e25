/*
 * Declares one method that takes a MailingListFragment to inject.
 */
package com.briberel.briberel.ui.onboarding;

public interface MailingListFragment_GeneratedInjector {
  void injectMailingListFragment(MailingListFragment fragment);
}
