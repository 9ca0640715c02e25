package com.briberel.briberel;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.m_2;

/**
 * Base for the push service; the component manager is built lazily once, and members are injected
 * exactly once before the framework service starts.
 */
public abstract class Hilt_PushMessagingService extends FirebaseMessagingService implements mk.b_2 {

    private boolean injected = false;
    private final Object componentManagerLock = new Object();
    private volatile m_2 componentManager;

    public mk.b_2 componentManager() {
        return componentManager_2();
    }

    public dagger.hilt.android.internal.managers.m_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.m_2(this);
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check stops two threads from each creating a manager.
     */
    public final m_2 componentManager_2() {
        if (componentManager == null) {
            synchronized (componentManagerLock)   {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The injected flag makes repeat calls no-ops, so onCreate can run this without injecting
     * twice. The flag is plain, not volatile, so it assumes calls on one thread.
     */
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
    // Injection runs before super.onCreate so fields are set before any code that runs from the
    // superclass start-up.
    inject();
    super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }
}
