/*
 * Fragment base that brings Hilt injection into BlindKaraokePickSongsFragment. On attach it builds
 * a single wrapped context bound to the fragment and then injects through a lazily created
 * fragment component manager, which componentManager() and generatedComponent() also use.
 * getContext() and the layout inflater return the wrapped context instead of the raw one, and view
 * models come from Hilt's fragment factory.
 */
package com.briberel.briberel.ui.blindkaraoke;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_BlindKaraokePickSongsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once on the first attach or context lookup; re-attaches keep using this first wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * False until the wrapper exists, so before the first attach getContext() yields null whenever
   * the raw context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so a thread that skips the lock in fragmentComponentManager() still sees a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Limits injection to one pass per instance, since each onAttach overload calls inject().
   */
  private boolean injected = false;

  public Hilt_BlindKaraokePickSongsFragment() {
    super();
  }

  public Hilt_BlindKaraokePickSongsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public Context getContext() {
    // With no raw context, null is returned unless the fix is disabled; then the wrapper built
    // earlier, if any, is handed out.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Only the first call creates the wrapper and reads the flag; later calls leave both
    // unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called when the Fragment is attached to its parent Activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A re-attach must happen against the same activity the component context was built for.
    boolean contextMatches = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    // Throws with the message when the stored wrapper belongs to another activity, as when the
    // same fragment instance outlives an activity re-creation.
    Preconditions.checkState(
      contextMatches,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is set up before injection so injection happens on a fragment whose context is
    // already wrapped.
    initializeComponentContext();
    inject();
  }

  /**
   * Called when the Fragment is attached to its context.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Returns an inflater whose context is wrapped together with this fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped with this fragment instead of the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // The cast fails if the fragment component does not implement this fragment's injector
    // interface.
    if (!injected) {
      injected = true;
      BlindKaraokePickSongsFragment_GeneratedInjector injector =
          (BlindKaraokePickSongsFragment_GeneratedInjector) generatedComponent();
      injector.injectBlindKaraokePickSongsFragment((BlindKaraokePickSongsFragment) this);
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the outer check avoids locking once the manager exists, the inner
    // one keeps two threads from both creating it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default factory, which serves as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
