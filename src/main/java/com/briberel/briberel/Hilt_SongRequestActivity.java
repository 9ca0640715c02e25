/*
 * Base activity for SongRequestActivity. It creates its ActivityComponentManager on first use,
 * injects fields once when the context becomes available, and replaces the default ViewModel
 * factory with Hilt's wrapper. Each of the two constructors installs the same inject listener.
 */
package com.briberel.briberel;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_SongRequestActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Stays true after the first inject, so later listener callbacks do nothing.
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
     * The null check outside the lock keeps later calls cheap; the second check inside the lock
     * stops two threads from both creating a manager.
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
            (SongRequestActivity_GeneratedInjector) generatedComponent()).injectSongRequestActivity((SongRequestActivity) this);
        }
    }

    public Hilt_SongRequestActivity() {
    super();
    _initHiltInternal();
    }
    public Hilt_SongRequestActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
    }

    private void _initHiltInternal() {
    // ComponentActivity fires this during its onCreate, so injected fields are ready for subclass
    // code that runs after super.onCreate.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
    @Override
    public void onContextAvailable(Context context) {
    Hilt_SongRequestActivity.this.inject();
    }
    });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's factory is passed in and wrapped, not replaced, by the factory built from the
    // activity component.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }
}
