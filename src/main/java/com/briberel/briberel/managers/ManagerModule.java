/*
 * Maps three implementation classes to the interfaces they are supplied as. The abstract methods
 * have no bodies, so they only declare these pairings.
 */
package com.briberel.briberel.managers;

public abstract class ManagerModule {
    public static final int $stable = 0;

    public abstract MediaScreenBuilder bindMediaScreenBuilderImpl(MediaScreenBuilderImpl mediaScreenBuilderImpl);

    public abstract NetworkConnectionManager bindNetworkConnectionManagerImpl(NetworkConnectionManagerImpl networkConnectionManagerImpl);

    public abstract OnboardingManager bindOnboardingManagerImpl(OnboardingManagerImpl onboardingManagerImpl);
}
