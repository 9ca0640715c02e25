/*
 * Base FirebaseMessagingService for PushMessagingService that lazily creates a
 * ServiceComponentManager and injects the service's fields at the start of onCreate.
 */
package com.briberel.briberel;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class Hilt_PushMessagingService extends FirebaseMessagingService implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Keeps inject idempotent for this service instance.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();
    private volatile ServiceComponentManager componentManager;

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return componentManager_2();
    }

    public dagger.hilt.android.internal.managers.ServiceComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
    }

    /**
     * Volatile field with double-checked locking: only one manager is created, even under
     * concurrent first calls.
     */
    public final ServiceComponentManager componentManager_2() {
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
            PushMessagingService_GeneratedInjector generatedInjector =
                ((PushMessagingService_GeneratedInjector) generatedComponent());
            generatedInjector.injectPushMessagingService((PushMessagingService) this);
        }
    }

    @Override
    public void onCreate() {
    // Injection comes before super.onCreate, so fields such as deepLinkRepository are already set
    // when FirebaseMessagingService runs its own setup.
    inject();
    super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        // Each call goes through the manager, which returns the component object used for the
        // injector cast.
        return componentManager_2().generatedComponent();
    }
}
