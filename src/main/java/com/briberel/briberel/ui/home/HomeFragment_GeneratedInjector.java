/*
 * Entry point through which the component sets HomeFragment's injected members.
 */
package com.briberel.briberel.ui.home;

public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
