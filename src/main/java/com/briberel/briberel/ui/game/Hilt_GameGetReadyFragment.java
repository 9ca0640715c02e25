/*
 * Gives GameGetReadyFragment, a plain Fragment, its Hilt wiring. The first attach wraps the host
 * context in a ContextWrapper bound to this fragment and injects fields one time. getContext, the
 * cloned layout inflater and the default ViewModel factory all hand out Hilt-aware objects, so
 * inflated views and view models reach the fragment's component. That component is reached through
 * a manager created lazily behind a lock. The two constructors only differ in whether a content
 * layout id is passed to Fragment.
 */
package com.briberel.briberel.ui.game;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GameGetReadyFragment extends Fragment implements GeneratedComponentManager {
	/**
	 * Holds the Hilt-aware wrapper from the first attach. getContext returns it, not the raw host
	 * context.
	 */
	private ContextWrapper componentContext;

	/**
	 * The field is volatile because componentManagerInternal reads it outside the lock.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	/**
	 * Becomes true on the first inject, so later attaches skip injection.
	 */
	private boolean injected = false;

	private boolean disableGetContextFix;

	public Hilt_GameGetReadyFragment() {
	}

	/**
	 * @param contentLayoutId
	 *            The layout id that will be sent to the super {@link
	 *            androidx.fragment.app.Fragment#Fragment(int)} constructor.
	 * @see androidx.fragment.app.Fragment#Fragment(int)
	 */
	public Hilt_GameGetReadyFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentContext = this.componentContext;
		// A cached wrapper whose activity differs from the new one shows the fragment outlived its
		// host. The check stops it from reusing stale injected state.
		Preconditions.checkState(
				componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		// For one attach, onAttach(Activity) and this overload can both run. Each helper is
		// guarded to act only once.
		inject();
	}

	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Read from the host context when the wrapper is first made, and never re-read
			// afterwards.
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		if (super.getContext() == null && !disableGetContextFix) {
			// While detached, the fragment reports no context unless the flag disables this, in
			// which case the earlier wrapper is returned.
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle saveInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(saveInstanceState);
		// Views inflated with the clone receive a context that leads back to this fragment's
		// component.
		return inflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory wraps the base factory, so view models without Hilt annotations are still
		// created normally.
		return DefaultViewModelFactories.getFragmentFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Gets the component manager of this fragment. It will be created if it wasn't created before.
	 */
	public final FragmentComponentManager componentManagerInternal() {
		// Double-checked locking. Most calls return without taking the lock, and the inner check
		// prevents creating two managers.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public GeneratedComponentManager componentManager() {
		return componentManagerInternal();
	}

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	/**
	 * Returns the generated component of this fragment's component manager.
	 */
	@Override
	public final Object generatedComponent() {
		return componentManagerInternal().generatedComponent();
	}

	public void inject() {
		// Flipping the flag before injecting makes every later call a no-op. The casts assume this
		// instance is a GameGetReadyFragment and the component provides its injector.
		if (!injected) {
			injected = true;
			((GameGetReadyFragment_GeneratedInjector) generatedComponent()).injectGameGetReadyFragment(
					(GameGetReadyFragment) this);
		}
	}
}
