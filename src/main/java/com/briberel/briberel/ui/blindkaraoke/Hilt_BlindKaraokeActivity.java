/*
 * Activity base that delays Hilt injection of BlindKaraokeActivity until its context exists, using
 * a context-available listener registered at construction.
 */
package com.briberel.briberel.ui.blindkaraoke;

import android.content.Context;

import com.briberel.briberel.BribeRelActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_BlindKaraokeActivity extends BribeRelActivity {
  private boolean injected = false;

  public Hilt_BlindKaraokeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The constructor runs before any context is attached, so injection is deferred to this
    // callback instead of happening here.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_BlindKaraokeActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag keeps injection to one pass even if inject() is reached again; the component from
    // generatedComponent() must implement the injector interface or the cast fails.
    if (!injected) {
      injected = true;
      BlindKaraokeActivity_GeneratedInjector injector =
          (BlindKaraokeActivity_GeneratedInjector) generatedComponent();
      injector.injectBlindKaraokeActivity((BlindKaraokeActivity) this);
    }
  }
}
