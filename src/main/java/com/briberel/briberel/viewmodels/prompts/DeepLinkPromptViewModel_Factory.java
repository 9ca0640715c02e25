/*
 * Dagger factory for DeepLinkPromptViewModel. It holds one provider per constructor argument, and
 * each get() call pulls a value from all three and builds a new view model through newInstance.
 * The static create and newInstance methods let generated wiring build the factory or the view
 * model without an instance.
 */
package com.briberel.briberel.viewmodels.prompts;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.DeepLinkContentRepository;
import com.briberel.briberel.repositories.DeepLinkRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * The providers are untyped, so the casts in get() are unchecked; a provider of the wrong type
 * fails there with a ClassCastException.
 */
public final class DeepLinkPromptViewModel_Factory implements Factory {
   private final Provider analyticsRepositoryProvider;
   private final Provider deepLinkRepositoryProvider;
   private final Provider deepLinkContentRepositoryProvider;

   @Override
   public DeepLinkPromptViewModel get() {
      // Arguments are fetched in constructor order: analytics, deep link, then content repository.
      return newInstance((AnalyticsRepository)this.analyticsRepositoryProvider.get(), (DeepLinkRepository)this.deepLinkRepositoryProvider.get(), (DeepLinkContentRepository)this.deepLinkContentRepositoryProvider.get());
   }

   public DeepLinkPromptViewModel_Factory(Provider analyticsRepositoryProvider, Provider deepLinkRepositoryProvider, Provider deepLinkContentRepositoryProvider) {
      this.analyticsRepositoryProvider = analyticsRepositoryProvider;
      this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
      this.deepLinkContentRepositoryProvider = deepLinkContentRepositoryProvider;
   }

   public static DeepLinkPromptViewModel_Factory create(Provider analyticsRepositoryProvider, Provider deepLinkRepositoryProvider, Provider deepLinkContentRepositoryProvider) {
      return new DeepLinkPromptViewModel_Factory(analyticsRepositoryProvider, deepLinkRepositoryProvider, deepLinkContentRepositoryProvider);
   }

   /**
    * Bypasses the providers entirely, which suits callers that already hold the three
    * repositories.
    */
   public static DeepLinkPromptViewModel newInstance(AnalyticsRepository analyticsRepository, DeepLinkRepository deepLinkRepository, DeepLinkContentRepository deepLinkContentRepository) {
      return new DeepLinkPromptViewModel(analyticsRepository, deepLinkRepository, deepLinkContentRepository);
   }
}
