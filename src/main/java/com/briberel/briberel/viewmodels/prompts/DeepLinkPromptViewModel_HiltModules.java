/*
 * Hilt wiring for the view model: BindsModule exposes it as a ViewModel, and KeyModule supplies
 * its string key.
 */
package com.briberel.briberel.viewmodels.prompts;

import androidx.lifecycle.ViewModel;

public final class DeepLinkPromptViewModel_HiltModules {
   private DeepLinkPromptViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(DeepLinkPromptViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * The key is the class's fully qualified name.
       */
      public static String provide() {
         return "com.briberel.briberel.viewmodels.prompts.DeepLinkPromptViewModel";
      }
   }
}
