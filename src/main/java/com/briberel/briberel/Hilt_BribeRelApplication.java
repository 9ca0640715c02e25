/*
 * Supplies the application's dependency component and injects BribeRelApplication's fields. The
 * component manager holds a supplier that builds the singleton component. inject casts that
 * component to the generated injector interface and passes in this object as the subclass.
 */
package com.briberel.briberel;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Application base: its component manager builds the singleton component on first use, and the
 * application is injected once, before the rest of onCreate runs.
 */
public abstract class Hilt_BribeRelApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Stops a second call to inject after onCreate from injecting again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Passes this application to the context module so the component can provide the application
      // context.
      return DaggerBribeRelApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BribeRelApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call to inject made during injection does nothing.
      injected = true;
      ((BribeRelApplication_GeneratedInjector) generatedComponent()).injectBribeRelApplication((BribeRelApplication) this);
    }
  }
}
