/*
 * Dagger factory for EventBusImpl. create returns a lazily held single factory, but get makes a
 * new bus each time, so two get calls give two separate event streams.
 */
package com.briberel.briberel.repositories;

import dagger.internal.Factory;

public final class EventBusImpl_Factory implements Factory {
    @Override
    public EventBusImpl get() {
        return newInstance();
    }

    public static EventBusImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EventBusImpl newInstance() {
        return new EventBusImpl();
    }

    public static final class InstanceHolder {
        private static final EventBusImpl_Factory INSTANCE = new EventBusImpl_Factory();

        private InstanceHolder() {
        }
    }
}
