/*
 * Onboarding view model that sends page navigation and the intro-shown flag to OnboardingManager,
 * and sign-in results to AuthenticationRepository. It holds no state beyond those two references,
 * so which page is current, and what comes next, is decided entirely inside the manager.
 */
package com.briberel.briberel.viewmodels.onboarding;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

import com.briberel.briberel.managers.OnboardingManager;
import com.briberel.briberel.managers.OnboardingStep;
import com.briberel.briberel.repositories.AuthenticationRepository;
import com.briberel.briberel.repositories.SignInListener;
import com.briberel.briberel.repositories.SignInProvider;

import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;

public final class OnboardingViewModel extends ViewModel implements LifecycleObserver {
    public static final int $stable = 0;
    private final AuthenticationRepository authenticationRepository;
    private final OnboardingManager onboardingManager;

    public OnboardingViewModel(AuthenticationRepository authenticationRepository, OnboardingManager onboardingManager) {
        super();
        this.authenticationRepository = authenticationRepository;
        this.onboardingManager = onboardingManager;
    }

    public final OnboardingStep initialPage() {
        return this.onboardingManager.initialPage();
    }

    public final OnboardingStep nextPage() {
        return this.onboardingManager.nextPage();
    }

    public final void processSignInResult(FirebaseAuthUIAuthenticationResult result, SignInListener listener) {
        // The provider is always given as SignInProvider.Google. The result and the listener are
        // handed to the repository as they are, for it to process and report back on.
        this.authenticationRepository.processSignInResult(result, listener, SignInProvider.Google);
    }

    public final void setIntroShown() {
        this.onboardingManager.setIntroShown();
    }
}
