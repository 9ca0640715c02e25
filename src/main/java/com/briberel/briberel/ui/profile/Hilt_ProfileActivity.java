/*
 * Gives ProfileActivity its Hilt dependencies. The first call to componentManager builds an
 * ActivityComponentManager, generatedComponent hands out its component, and inject uses that
 * component to fill ProfileActivity's fields. Both constructors register a context listener, so
 * inject runs once the activity has a context. The view model factory is wrapped so that Hilt view
 * models are built from the same graph.
 */
package com.briberel.briberel.ui.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of ProfileActivity: builds its activity component once and injects the activity when
 * its context first becomes available.
 */
public abstract class Hilt_ProfileActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Read outside the lock and written inside it; volatile makes a manager built on one thread
   * visible to the others, and with the second null check it is created at most once.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ProfileActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_ProfileActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a second call from the listener or a subclass does nothing.
      injected = true;
      ((ProfileActivity_GeneratedInjector) generatedComponent()).injectProfileActivity((ProfileActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
