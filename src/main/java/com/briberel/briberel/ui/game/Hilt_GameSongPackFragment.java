/*
 * Gives GameSongPackFragment, a plain Fragment, its Hilt wiring. Attaching wraps the host context
 * in a ContextWrapper linked to this fragment and injects fields on the first call only.
 * getContext, the layout inflater and the default ViewModel factory then hand out Hilt-aware
 * objects, so inflated views and view models can resolve dependencies from the fragment's
 * component. The component manager is created the first time it is needed, under a lock. The
 * constructor taking an int passes a content layout id straight to Fragment.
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

public abstract class Hilt_GameSongPackFragment extends Fragment implements GeneratedComponentManager {
	/**
	 * Created during the first attach and served by getContext. It is not cleared on detach.
	 */
	private ContextWrapper componentContext;

	/**
	 * Marked volatile so the unsynchronized read in componentManagerInternal cannot see a partly
	 * built manager.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	/**
	 * Stays true once injection has run, so repeated attaches do not inject again.
	 */
	private boolean injected = false;

	private boolean disableGetContextFix;

	public Hilt_GameSongPackFragment() {
	}

	/**
	 * @param contentLayoutId
	 *            The layout id that will be sent to the super {@link
	 *            androidx.fragment.app.Fragment#Fragment(int)} constructor.
	 * @see androidx.fragment.app.Fragment#Fragment(int)
	 */
	public Hilt_GameSongPackFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentContext = this.componentContext;
		// With a wrapper already present, the new activity must match the one behind it. Otherwise
		// the state check throws, because retained instances would carry stale injected fields.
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
		// A single attach may pass through both onAttach overloads, and the once-only guards make
		// the second pass harmless.
		inject();
	}

	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Fixed at first attach. A true value lets getContext hand back the wrapper even while
			// detached.
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		// A detached fragment returns null here, as a plain fragment would, unless the flag
		// disables the check.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle saveInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(saveInstanceState);
		// Inflation then goes through a context that Hilt can trace back to this fragment.
		return inflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Gives Hilt first say in creating view models, with the base factory as the fallback for
		// the rest.
		return DefaultViewModelFactories.getFragmentFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Gets the component manager of this fragment. It will be created if it wasn't created before.
	 */
	public final FragmentComponentManager componentManagerInternal() {
		// Double-checked locking, so concurrent first calls still produce just one manager and
		// later calls skip the lock.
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
		// Because the flag is set first, further calls return at once. The casts need this object
		// to be a GameSongPackFragment and the component to implement its injector.
		if (!injected) {
			injected = true;
			((GameSongPackFragment_GeneratedInjector) generatedComponent()).injectGameSongPackFragment((GameSongPackFragment) this);
		}
	}
}
