package com.briberel.briberel.repositories;

import hn.w_2;

import io.b0_2;
import io.d0_2;
import io.f0_2;
import io.i0_2;
import io.j0_2;

import ln.f_2;

import mn.a_2;

public final class EventBusImpl implements EventBus {
    public static final int $stable = 8;
    /**
     * Subscribers only see events emitted after they subscribe.
     */
    private final b0_2 _events = j0_2.a(0, 0, null, 7);
    /**
     * Callers get a view of the stream, so only invokeEvent can emit.
     */
    private final f0_2 events = new d0_2((i0_2) this._events);

    public EventBusImpl() {
    }

    @Override // com.briberel.briberel.repositories.EventBus
    public f0_2 getEvents() {
        return this.events;
    }

    @Override // com.briberel.briberel.repositories.EventBus
    public Object invokeEvent(BaseEvent baseEvent, f_2 continuation) {
        Object emit = this._events.emit(baseEvent, continuation);
        // Returns the suspension marker while the emit is waiting; otherwise the unit result shows
        // it finished.
        return emit == a_2.COROUTINE_SUSPENDED ? emit : w_2.a;
    }
}
