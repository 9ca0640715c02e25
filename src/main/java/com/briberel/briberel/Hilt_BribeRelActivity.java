/*
 * Base activity that gives BribeRelActivity a lazily created ActivityComponentManager, injects its
 * fields once as soon as its context becomes available, and routes the default ViewModel factory
 * through Hilt. Both constructors register the inject listener, so injection runs whichever
 * constructor a subclass uses.
 */
package com.briberel.briberel;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_BribeRelActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Guards inject so the fields are set at most once, even if the context listener fires again.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return componentManager_2();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Double-checked locking: the volatile field and the lock together ensure concurrent first
     * calls create only one manager.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager_2() {
        if (componentManager == null) {
            synchronized (componentManagerLock)   {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject () {
        if (!injected) {
            injected = true;
            (
            (BribeRelActivity_GeneratedInjector) generatedComponent()).injectBribeRelActivity((com.briberel.briberel.BribeRelActivity) this);
        }
    }

    public Hilt_BribeRelActivity() {
    super();
    _initHiltInternal();
    }
    public Hilt_BribeRelActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
    }

    private void _initHiltInternal() {
    // The listener runs when ComponentActivity dispatches context availability inside its
    // onCreate, so fields are set before subclass code that follows super.onCreate reads them.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
    @Override
    public void onContextAvailable(Context context) {
    Hilt_BribeRelActivity.this.inject();
    }
    });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps super's default factory with one built from this activity's component.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }
}
