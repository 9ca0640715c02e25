/*
 * Declares one method through which an AccountDeleteFragment receives its injected members.
 */
package com.briberel.briberel.ui.profile;

public interface AccountDeleteFragment_GeneratedInjector {
  void injectAccountDeleteFragment(AccountDeleteFragment accountDeleteFragment);
}
