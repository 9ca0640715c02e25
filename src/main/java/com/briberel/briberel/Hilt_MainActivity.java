/*
 * Injects MainActivity through the component that BribeRelActivity's generatedComponent returns. A
 * listener registered at construction triggers the injection.
 */
package com.briberel.briberel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base of MainActivity on BribeRelActivity, which binds the player; injects the activity once, when
 * its context first becomes available.
 */
public abstract class Hilt_MainActivity extends BribeRelActivity {
  private boolean injected = false;

  public Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection runs as soon as a context is attached.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag means repeated calls inject only once.
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }
}
