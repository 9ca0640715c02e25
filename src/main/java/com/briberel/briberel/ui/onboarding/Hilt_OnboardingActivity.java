/*
 * Hilt base class for OnboardingActivity. Both constructors register a context-available listener
 * that calls inject. The fields are therefore filled during onCreate, when the context is
 * dispatched, and are ready for code that runs after super.onCreate. inject reads the component
 * from a lazily created ActivityComponentManager and casts it to
 * OnboardingActivity_GeneratedInjector.
 */
package com.briberel.briberel.ui.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of OnboardingActivity: builds its activity component once and injects the activity when
 * its context first becomes available.
 */
public abstract class Hilt_OnboardingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_OnboardingActivity() {
    super();
    // Registered from the constructor so the listener is in place before onCreate dispatches the
    // context.
    _initHiltInternal();
  }

  public Hilt_OnboardingActivity(int contentLayoutId) {
    super(contentLayoutId);
    // The layout-id constructor registers the same listener, so both ways of building the activity
    // inject alike.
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
    // Checked once without the lock and again inside it, so only one manager is built even if
    // calls race.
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
      // Marked first, so a repeated context dispatch does not inject a second time.
      injected = true;
      ((OnboardingActivity_GeneratedInjector) generatedComponent()).injectOnboardingActivity((OnboardingActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested by this activity go through Hilt's factory, with the base factory as
    // its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
