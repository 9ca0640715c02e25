/*
 * Base for ArtistSearchActivity that lazily builds one ActivityComponentManager per activity and
 * injects the activity once its Context becomes available. Both constructors register a
 * context-available listener that calls inject. inject casts the component to
 * ArtistSearchActivity_GeneratedInjector and casts this to ArtistSearchActivity, so only that
 * subclass can extend this class without a ClassCastException. The manager is shared state guarded
 * by a lock, and the injected flag stops a second injection.
 */
package com.briberel.briberel.ui.searchartists;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ArtistSearchActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock keeps two threads from creating two
        // managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public Hilt_ArtistSearchActivity() {
        super();
        _initHiltInternal();
    }

    public Hilt_ArtistSearchActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's default factory so that view models registered with Hilt are built
        // with their injected dependencies, while other view models fall back to the wrapped
        // factory.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ArtistSearchActivity_GeneratedInjector) generatedComponent()).injectArtistSearchActivity((ArtistSearchActivity) this);
        }
    }
}
