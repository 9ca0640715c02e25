/*
 * Adds Hilt injection to GamePlayFragment above BaseFragment. The first attach builds a
 * component-aware ContextWrapper and injects the fragment's fields once. From then on getContext,
 * the inflater and the default ViewModel factory are Hilt-aware, so views and view models resolve
 * dependencies from this fragment's component. The manager behind that component is created lazily
 * with double-checked locking.
 */
package com.briberel.briberel.ui.game;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.briberel.briberel.ui.common.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GamePlayFragment extends BaseFragment implements GeneratedComponentManager {
	/**
	 * Kept from the first attach and returned by getContext instead of the host's own context.
	 */
	private ContextWrapper componentContext;

	/**
	 * volatile because the lazy getter reads it without synchronizing first.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	private boolean disableGetContextFix;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentContext = this.componentContext;
		// Guards against reuse under another activity: the wrapper and injected objects would
		// still point at the old one.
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
		// When both onAttach overloads run, the second pass finds the wrapper built and the flag
		// set, and changes nothing.
		inject();
	}

	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Decided once, from the first host context, alongside the wrapper.
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		// Keeps the usual rule that a detached fragment has no context, unless the flag switches
		// that rule off.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle saveInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(saveInstanceState);
		// Views inflated through this clone get a context from which Hilt can reach the fragment's
		// component.
		return inflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt handles annotated view models, and the base factory handles the rest.
		return DefaultViewModelFactories.getFragmentFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Gets the component manager of this fragment. It will be created if it wasn't created before.
	 */
	public final FragmentComponentManager componentManagerInternal() {
		// One thread at a time may create the manager, and after that callers return without
		// locking.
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
		// The flag is set before the component call, so inject performs its work only once per
		// instance.
		if (!injected) {
			injected = true;
			((GamePlayFragment_GeneratedInjector) generatedComponent()).injectGamePlayFragment((GamePlayFragment) this);
		}
	}
}
