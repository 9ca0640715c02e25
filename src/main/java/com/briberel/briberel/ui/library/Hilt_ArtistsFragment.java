/*
 * Hooks ArtistsFragment into Hilt. The first attach builds a context wrapper and then runs a
 * single injection through the fragment component. The component manager is created lazily under a
 * lock and is shared by generatedComponent, componentManager and inject. getContext and
 * onGetLayoutInflater return wrappers tied to that component, and view models are created through
 * Hilt's fragment factory. Any subclass must be ArtistsFragment, since inject casts this to it.
 */
package com.briberel.briberel.ui.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ArtistsFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Created on the first attach and then reused; getContext returns it in place of the raw host
     * context.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so the lock-free read in componentManager_2 never sees a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    /**
     * Lets injection happen once even though both onAttach overloads call inject.
     */
    private boolean injected = false;

    public Hilt_ArtistsFragment() {
    }

    /**
     * Hands a layout resource id to Fragment, which inflates it as the content view.
     */
    public Hilt_ArtistsFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // super runs first so super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        boolean sameActivity = true;
        // Fails only when a wrapper already exists and belongs to another activity; a first attach
        // has no wrapper and passes.
        if (!(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity)) {
            sameActivity = false;
        }
        // Throws IllegalStateException on failure, e.g. when a retained fragment moves from
        // activity A to activity B.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read a single time, when the wrapper is made.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManager_2();
    }

    public final FragmentComponentManager componentManager_2() {
        // Double-checked creation: the outer test avoids locking once the manager exists, and the
        // inner test keeps racing threads from creating two.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With the flag false, a null raw context gives null, including before the first attach;
        // with it true, the old wrapper is still returned after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is passed as the delegate that Hilt's factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries a context tied to this fragment, so views inflated through it can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a nested inject call does nothing.
            this.injected = true;
            ((ArtistsFragment_GeneratedInjector) generatedComponent()).injectArtistsFragment((ArtistsFragment) this);
        }
    }
}
