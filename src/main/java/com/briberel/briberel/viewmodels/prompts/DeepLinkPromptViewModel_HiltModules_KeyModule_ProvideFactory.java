/*
 * Dagger factory that hands out the view model's string key from KeyModule. A single shared
 * instance comes from a lazily initialised holder.
 */
package com.briberel.briberel.viewmodels.prompts;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DeepLinkPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   @Override
   public String get() {
      return provide();
   }

   public static DeepLinkPromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return DeepLinkPromptViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.instance();
   }

   public static String provide() {
      String key = DeepLinkPromptViewModel_HiltModules.KeyModule.provide();
      // Throws if the module method returns null, rather than passing null on to the caller.
      Preconditions.checkNotNullFromProvides(key);
      return key;
   }

   /**
    * Class-initialisation rules create INSTANCE once, on the first call to instance().
    */
   public static final class InstanceHolder {
      private static final DeepLinkPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeepLinkPromptViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }

      public static DeepLinkPromptViewModel_HiltModules_KeyModule_ProvideFactory instance() {
         return INSTANCE;
      }
   }
}
