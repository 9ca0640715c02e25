package com.briberel.briberel.managers;

import com.briberel.briberel.repositories.ConsentRepository;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.UserRepository;

/**
 * Resolves all three repositories from their providers on every get call and builds a new manager,
 * each with its own introShown flag.
 */
public final class OnboardingManagerImpl_Factory implements gn.a_2<OnboardingManagerImpl> {
    private final gn.a_2<UserRepository> userRepositoryProvider;

    private final gn.a_2<PreferencesRepository> preferencesRepositoryProvider;

    private final gn.a_2<ConsentRepository> consentRepositoryProvider;

    public OnboardingManagerImpl_Factory(gn.a_2<UserRepository> userRepositoryProvider,
                                         gn.a_2<PreferencesRepository> preferencesRepositoryProvider,
                                         gn.a_2<ConsentRepository> consentRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.consentRepositoryProvider = consentRepositoryProvider;
    }

    @Override
    public OnboardingManagerImpl get() {
        // The argument order must match the constructor: user, preferences, consent.
        return newInstance(userRepositoryProvider.get(), preferencesRepositoryProvider.get(), consentRepositoryProvider.get());
    }

    public static OnboardingManagerImpl_Factory create(
            gn.a_2<UserRepository> userRepositoryProvider,
            gn.a_2<PreferencesRepository> preferencesRepositoryProvider,
            gn.a_2<ConsentRepository> consentRepositoryProvider) {
        return new OnboardingManagerImpl_Factory(userRepositoryProvider, preferencesRepositoryProvider, consentRepositoryProvider);
    }

    /**
     * Builds from already resolved repositories; the constructor rejects nulls.
     */
    public static OnboardingManagerImpl newInstance(UserRepository userRepository,
                                                    PreferencesRepository preferencesRepository, ConsentRepository consentRepository) {
        return new OnboardingManagerImpl(userRepository, preferencesRepository, consentRepository);
    }
}
