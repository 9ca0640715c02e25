/*
 * Injection entry point that a component is cast to in order to inject BetaPlayerActivity.
 */
package com.briberel.briberel.ui.mediaplayers;

public interface BetaPlayerActivity_GeneratedInjector {
    void injectBetaPlayerActivity(BetaPlayerActivity betaPlayerActivity);
}
