/*
 * Single-method contract that Hilt_SearchFragment casts its component to before injecting.
 */
package com.briberel.briberel.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
