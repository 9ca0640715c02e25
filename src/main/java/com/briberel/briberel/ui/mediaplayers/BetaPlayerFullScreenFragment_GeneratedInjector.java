/*
 * Injection entry point that a component is cast to in order to inject
 * BetaPlayerFullScreenFragment.
 */
package com.briberel.briberel.ui.mediaplayers;

public interface BetaPlayerFullScreenFragment_GeneratedInjector {
    void injectBetaPlayerFullScreenFragment(BetaPlayerFullScreenFragment betaPlayerFullScreenFragment);
}
