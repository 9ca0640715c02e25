/*
 * Gives GameCreateAccountPrompt, a DialogFragment, its Hilt wiring through the fragment lifecycle.
 * On attach it wraps the host context in a component-aware ContextWrapper and injects fields once.
 * getContext, the layout inflater and the default ViewModel factory are then routed through that
 * wrapper or through Hilt, so dialog views and view models can reach the fragment's component. The
 * component manager is created lazily under a lock, and the injected flag keeps any later attach
 * from injecting a second time.
 */
package com.briberel.briberel.ui.game;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GameCreateAccountPrompt extends DialogFragment implements GeneratedComponentManager {
	/**
	 * Built on the first attach and kept afterwards; getContext returns this wrapper instead of
	 * the raw host context.
	 */
	private ContextWrapper componentContext;

	/**
	 * volatile so the unlocked null check in componentManagerInternal sees a manager only after it
	 * is fully built.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	/**
	 * Read from Hilt's flag when the wrapper is built; when true, getContext keeps returning the
	 * wrapper even after super.getContext() has gone null.
	 */
	private boolean disableGetContextFix;

	public Hilt_GameCreateAccountPrompt() {
	}

	/**
	 * @param contentLayoutId
	 *            The layout id that will be sent to the super {@link
	 *            androidx.fragment.app.DialogFragment#DialogFragment(int)} constructor.
	 * @see androidx.fragment.app.DialogFragment#DialogFragment(int)
	 */
	public Hilt_GameCreateAccountPrompt(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentContext = this.componentContext;
		// Rejects a re-attach to a different activity, because the cached wrapper and the injected
		// fields belong to the first one. A first attach has no wrapper yet and always passes.
		Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
				+ "Hilt Fragments should not be retained."
		);
		initializeComponentContext();
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		// Both onAttach overloads can run for a single attach, so initializeComponentContext and
		// inject each act only on their first call.
		inject();
	}

	private void initializeComponentContext() {
		// The null check makes this idempotent, so the wrapper and the flag are captured once,
		// from the first host context.
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		// Once detached, super.getContext() is null. Unless the fix is disabled, this returns null
		// like a plain fragment instead of the wrapper left over from the earlier attach.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle saveInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(saveInstanceState);
		// Clones the inflater onto a wrapper so views inflated for this dialog can look up the
		// fragment's component.
		return inflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(inflater, this)
		);
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so view models requested without an explicit factory can be
		// built by Hilt.
		return DefaultViewModelFactories.getFragmentFactory(
				this, super.getDefaultViewModelProviderFactory()
		);
	}

	/**
	 * Gets the component manager of this fragment. It will be created if it wasn't created before.
	 */
	public final FragmentComponentManager componentManagerInternal() {
		// Double-checked locking. The outer check skips the lock once a manager exists, and the
		// inner check stops two threads from each creating one.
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
		// The flag is set before the call, so a re-entrant or repeated inject does nothing. The
		// casts require this object to be a GameCreateAccountPrompt and the component to implement
		// its injector interface.
		if (!injected) {
			injected = true;
			((GameCreateAccountPrompt_GeneratedInjector) generatedComponent()).injectGameCreateAccountPrompt(
					(GameCreateAccountPrompt) this);
		}
	}
}
