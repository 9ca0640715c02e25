/*
 * Gives GameHomeScreenFragment, a plain Fragment, its Hilt wiring. When it attaches, it makes a
 * ContextWrapper linked to this fragment and performs field injection exactly once. Later calls to
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory return Hilt-aware
 * versions, so views and view models can resolve dependencies from the fragment's component. The
 * component manager behind all of this is built on first use under a lock.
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

public abstract class Hilt_GameHomeScreenFragment extends Fragment implements GeneratedComponentManager {
	/**
	 * The Hilt wrapper made on the first attach. It stays set while detached, which is why
	 * getContext checks the flag below.
	 */
	private ContextWrapper componentContext;

	/**
	 * volatile makes the manager visible to threads that read it without holding
	 * componentManagerLock.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	private boolean disableGetContextFix;

	public Hilt_GameHomeScreenFragment() {
	}

	/**
	 * @param contentLayoutId
	 *            The layout id that will be sent to the super {@link
	 *            androidx.fragment.app.Fragment#Fragment(int)} constructor.
	 * @see androidx.fragment.app.Fragment#Fragment(int)
	 */
	public Hilt_GameHomeScreenFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentContext = this.componentContext;
		// Fails when the fragment is attached to a second activity while still holding the wrapper
		// and injected fields from the first.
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
		// Because both onAttach overloads can run per attach, the wrapper setup and injection are
		// written to take effect only once.
		inject();
	}

	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Taken from the first host context; it later decides whether getContext may return
			// the wrapper while detached.
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		// Before attach or after detach super.getContext() is null, and unless the fix is disabled
		// null is returned instead of a leftover wrapper.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle saveInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(saveInstanceState);
		// Cloning keeps the inflater's settings but swaps in a context that lets Hilt find this
		// fragment.
		return inflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Routes default view model creation through Hilt, which falls back to the base factory
		// for ordinary view models.
		return DefaultViewModelFactories.getFragmentFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Gets the component manager of this fragment. It will be created if it wasn't created before.
	 */
	public final FragmentComponentManager componentManagerInternal() {
		// The unlocked check keeps repeat calls cheap. The locked check makes sure only one
		// manager is ever stored.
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
		// Set-then-inject order means a repeated or nested call does nothing. The casts require a
		// GameHomeScreenFragment and a component that implements its injector.
		if (!injected) {
			injected = true;
			((GameHomeScreenFragment_GeneratedInjector) generatedComponent()).injectGameHomeScreenFragment((GameHomeScreenFragment) this);
		}
	}
}
