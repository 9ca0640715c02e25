/*
 * Injection entry point that a component is cast to in order to inject BetaPlayerFragment.
 */
package com.briberel.briberel.ui.mediaplayers;

public interface BetaPlayerFragment_GeneratedInjector {
    void injectBetaPlayerFragment(BetaPlayerFragment betaPlayerFragment);
}
