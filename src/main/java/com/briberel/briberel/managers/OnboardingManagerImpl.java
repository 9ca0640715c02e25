/*
 * Decides the next onboarding page from login state, two stored preference flags and whether
 * consent was already requested. requiredStep checks these in a fixed order, and needsOnboarding,
 * nextPage and needsConsentRequest all derive their answers from it. A per-instance introShown
 * flag makes nextPage answer SignIn until the flag is set by initialPage, by setIntroShown, or by
 * needsOnboarding when nothing is required.
 */
package com.briberel.briberel.managers;

import com.briberel.briberel.repositories.ConsentRepository;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.UserRepository;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingManagerImpl implements OnboardingManager {
    public static final int $stable = 8;

    private ConsentRepository consentRepository;
    /**
     * Held only in memory, starts false and is never cleared, so it lasts as long as this
     * instance.
     */
    private boolean introShown;

    private PreferencesRepository preferencesRepository;

    private UserRepository userRepository;

    public OnboardingManagerImpl(UserRepository userRepository,
                                 PreferencesRepository preferencesRepository,
                                 ConsentRepository consentRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        Intrinsics.checkNotNullParameter(consentRepository, "consentRepository");
        this.userRepository = userRepository;
        this.preferencesRepository = preferencesRepository;
        this.consentRepository = consentRepository;
    }

    private final OnboardingStep requiredStep() {
        // The first check covers logged-out users who have not acted on sign-in. A logged-out user
        // who already acted falls through to the later checks.
        if (!this.userRepository.isLoggedIn() && !this.preferencesRepository.preferences().getUserActionedSignIn()) {
            return OnboardingStep.SignIn;
        }
        boolean loggedIn = this.userRepository.isLoggedIn();
        // ArtistSelection applies only to logged-in users, so a logged-out user who actioned
        // sign-in goes straight to the consent check.
        if (loggedIn && !this.preferencesRepository.preferences().getUserActionedArtistSelection()) {
            return OnboardingStep.ArtistSelection;
        }
        // Consent if consent has not yet been requested, otherwise None.
        return this.consentRepository.consentRequested() ? OnboardingStep.None : OnboardingStep.Consent;
    }

    @Override
    public OnboardingStep initialPage() {
        // Returns SignIn whatever the state, and marks the intro as shown so that later nextPage
        // calls report the real required step.
        this.introShown = true;
        return OnboardingStep.SignIn;
    }

    @Override
    public boolean needsConsentRequest() {
        // Goes through nextPage, so it is false while introShown is false. For example, a
        // logged-in user with artists actioned and no consent requested gets SignIn from nextPage,
        // so this returns false until the intro is marked shown.
        return nextPage() == OnboardingStep.Consent;
    }

    @Override
    public boolean needsOnboarding() {
        OnboardingStep step = requiredStep();
        // Only SignIn and ArtistSelection count as onboarding; a pending consent on its own does
        // not.
        boolean required = (step == OnboardingStep.None || step == OnboardingStep.Consent) ? false : true;
        if (!required) {
            this.introShown = true;
        }
        return required;
    }

    @Override
    public OnboardingStep nextPage() {
        OnboardingStep step = requiredStep();
        OnboardingStep none = OnboardingStep.None;
        if (step == none) {
            return none;
        }
        // For example, a logged-in user who still needs ArtistSelection gets SignIn here until
        // introShown is set, and ArtistSelection after that.
        return !this.introShown ? OnboardingStep.SignIn : step;
    }

    @Override
    public void setIntroShown() {
        this.introShown = true;
    }
}
