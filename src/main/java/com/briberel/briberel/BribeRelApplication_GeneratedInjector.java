/*
 * Contract through which a component injects fields into the BribeRelApplication instance it is
 * handed.
 */
package com.briberel.briberel;

public interface BribeRelApplication_GeneratedInjector {
  void injectBribeRelApplication(BribeRelApplication bribeRelApplication);
}
