/*
 * Declares one method through which a BlogFragment receives its injected members.
 */
package com.briberel.briberel.ui.profile;

public interface BlogFragment_GeneratedInjector {
  void injectBlogFragment(BlogFragment blogFragment);
}
