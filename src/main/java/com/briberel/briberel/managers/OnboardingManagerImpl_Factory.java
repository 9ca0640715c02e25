/*
 * Produces OnboardingManagerImpl objects from three providers. create stores the user, preferences
 * and consent providers. get fetches one value from each, in that order, and hands them to
 * newInstance, which calls the constructor in the same order.
 */
package com.briberel.briberel.managers;

import com.briberel.briberel.repositories.ConsentRepository;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.UserRepository;

public final class OnboardingManagerImpl_Factory implements dagger.internal.Factory<OnboardingManagerImpl> {
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;

    private final javax.inject.Provider<PreferencesRepository> preferencesRepositoryProvider;

    private final javax.inject.Provider<ConsentRepository> consentRepositoryProvider;

    public OnboardingManagerImpl_Factory(javax.inject.Provider<UserRepository> userRepositoryProvider,
                                         javax.inject.Provider<PreferencesRepository> preferencesRepositoryProvider,
                                         javax.inject.Provider<ConsentRepository> consentRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.consentRepositoryProvider = consentRepositoryProvider;
    }

    @Override
    public OnboardingManagerImpl get() {
        // Each call builds a new manager. The introShown flag is an instance field, so managers
        // from separate get calls do not share it.
        return newInstance(userRepositoryProvider.get(), preferencesRepositoryProvider.get(), consentRepositoryProvider.get());
    }

    public static OnboardingManagerImpl_Factory create(
            javax.inject.Provider<UserRepository> userRepositoryProvider,
            javax.inject.Provider<PreferencesRepository> preferencesRepositoryProvider,
            javax.inject.Provider<ConsentRepository> consentRepositoryProvider) {
        return new OnboardingManagerImpl_Factory(userRepositoryProvider, preferencesRepositoryProvider, consentRepositoryProvider);
    }

    /**
     * The argument order (user, preferences, consent) must match the constructor, which rejects
     * null for any of them.
     */
    public static OnboardingManagerImpl newInstance(UserRepository userRepository,
                                                    PreferencesRepository preferencesRepository, ConsentRepository consentRepository) {
        return new OnboardingManagerImpl(userRepository, preferencesRepository, consentRepository);
    }
}
