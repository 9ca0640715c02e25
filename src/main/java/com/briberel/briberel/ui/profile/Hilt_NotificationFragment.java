/*
 * Adds Hilt member injection and a component-bound context to the notification fragment on top of
 * BaseFragment. Each onAttach wraps the host context once, then injects the NotificationFragment
 * subclass through the component of a lazily built FragmentComponentManager, at most once per
 * instance. getContext and the layout inflater hand out wrappers tied to this fragment, and
 * onAttach(Activity) rejects a reattach to a different activity.
 */
package com.briberel.briberel.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.briberel.briberel.ui.common.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

/** Base class to create fragments */
public abstract class Hilt_NotificationFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so that the lock-free null check in fragmentComponentManager sees a fully constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag limits member injection to one pass per
   * instance.
   */
  private boolean injected = false;

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both steps follow super.onAttach because initializeComponentContext reads the host context
    // through super.getContext(), which is set only once attached.
    initializeComponentContext();
    inject();
  }

  /** Lazily creates the component manager. */
  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: later calls skip the lock, and the inner check stops two racing
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A fragment may not be attached again to a different activity.
    ContextWrapper contextWrapper = componentContext;
    // On the first attach componentContext is still null and the check passes; after that,
    // findActivity must return this very activity object or the check fails with the message
    // below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Calls super.getContext() to avoid recursion, since this class's getContext override itself
      // calls initializeComponentContext.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns the wrapped context; null while detached unless the fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** Returns the generated Injector component. */
  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so an injection that throws is not retried
      // later. Both casts require this instance to be a NotificationFragment and the component to
      // implement NotificationFragment_GeneratedInjector.
      injected = true;
      ((NotificationFragment_GeneratedInjector) generatedComponent()).injectNotificationFragment(((NotificationFragment) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

}
