/*
 * Abstract superclass of MicrophonePermissionDialog that hooks the dialog into a Hilt fragment
 * component and injects it when it attaches. Attach builds a component context around the host
 * context a single time, then inject fetches the component from a FragmentComponentManager that is
 * created lazily and thread-safely, and passes the dialog to injectMicrophonePermissionDialog. The
 * overridden getContext, the layout inflater and the default view-model factory all route through
 * that component, so later lookups from the dialog resolve against it.
 */
package com.briberel.briberel.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_MicrophonePermissionDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper context from the first attach; it is never reset, so a later attach reuses it.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, so the manager assigned inside the lock is seen fully built by threads that skip the
   * lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the dialog is injected at most once, whichever onAttach overload runs first.
   */
  private boolean injected = false;

  /**
   * Captured alongside the wrapper; false means getContext returns null while the dialog is
   * detached.
   */
  private boolean disableGetContextFix;

  public Hilt_MicrophonePermissionDialog() {
    super();
  }

  public Hilt_MicrophonePermissionDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  public final FragmentComponentManager componentManagerInternal() {
    // The manager is created on first request, under the lock, and every later call returns the
    // same instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // The component context is bound to the first activity, so reattaching to another one is rejected.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before initializeComponentContext runs, so the state check can compare a previous
    // attach's activity with this one.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState( wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // When an activity hosts the dialog, the fragment library's onAttach(Context) forwards to
    // onAttach(Activity), so this inject is normally a repeat that the flag turns into a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps super.getContext, because going through the overridden getContext would call this
      // method again.
      componentContext =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix =  FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns null once detached, unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Creates the wrapper on demand if the context is requested before any onAttach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater fragmentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context bound to this dialog's component instead of the unwrapped
    // one.
    return fragmentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentInflater,this));
  }

  @Override
  public Factory getDefaultViewModelProviderFactory() {
     // Hilt's fragment factory wraps the superclass factory and uses it as the fallback.
     return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public void inject() {
    // The flag is raised before the injector runs, so a nested call cannot inject twice; casting
    // this throws ClassCastException if the subclass is not MicrophonePermissionDialog.
    if (!injected) {
      injected = true;
      ((MicrophonePermissionDialog_GeneratedInjector) generatedComponent()).injectMicrophonePermissionDialog(((MicrophonePermissionDialog) this));
    }
  }
}
