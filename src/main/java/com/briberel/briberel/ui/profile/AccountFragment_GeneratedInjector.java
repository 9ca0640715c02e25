/*
 * Declares one method through which an AccountFragment receives its injected members.
 */
package com.briberel.briberel.ui.profile;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
