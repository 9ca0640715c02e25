/*
 * Adds Hilt injection to GameFinishedFragment on top of BaseFragment. Attaching builds a
 * ContextWrapper bound to this fragment and injects fields a single time. getContext, the inflater
 * and the default ViewModel factory expose that wrapper and Hilt's factory, so inflated views and
 * view models can find the fragment's component. That component comes from a component manager
 * created lazily and guarded by a lock.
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

public abstract class Hilt_GameFinishedFragment extends BaseFragment implements GeneratedComponentManager {
	/**
	 * Set once, on the first attach, and returned by getContext from then on.
	 */
	private ContextWrapper componentContext;

	/**
	 * volatile is required for the lock-free first read in componentManagerInternal to be correct.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	private boolean disableGetContextFix;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentContext = this.componentContext;
		// A wrapper tied to another activity means the fragment was kept across hosts, which this
		// class does not support. The state check fails in that case.
		Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
				+ "Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		// Both overloads may fire for one attach, and the guards inside initializeComponentContext
		// and inject keep each step from repeating.
		inject();
	}

	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Captured together with the wrapper. When it is true, getContext skips the
			// detached-null check.
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		// After detach the wrapper is still held. Returning null here matches a plain fragment's
		// behaviour unless the flag turned that off.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle saveInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(saveInstanceState);
		// The clone carries a component-aware context, so views created from it can be injected by
		// Hilt.
		return inflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Passes the base factory through so Hilt can build annotated view models and defer the
		// rest to it.
		return DefaultViewModelFactories.getFragmentFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Gets the component manager of this fragment. It will be created if it wasn't created before.
	 */
	public final FragmentComponentManager componentManagerInternal() {
		// Fast path without the lock once the manager exists. The second check inside the lock
		// makes only one thread create it.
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
		// Injection runs once per instance. The flag is flipped first, so a nested call returns
		// immediately.
		if (!injected) {
			injected = true;
			((GameFinishedFragment_GeneratedInjector) generatedComponent()).injectGameFinishedFragment((GameFinishedFragment) this);
		}
	}
}
