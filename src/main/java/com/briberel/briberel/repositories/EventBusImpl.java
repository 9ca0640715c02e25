/*
 * Event bus backed by a MutableSharedFlow. invokeEvent emits into the flow, and getEvents hands
 * out a read-only view of it.
 */
package com.briberel.briberel.repositories;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EventBusImpl implements EventBus {
    public static final int $stable = 8;
    /**
     * No replay, no extra buffer, and SUSPEND on overflow. A collector that subscribes late misses
     * earlier events, and emit suspends until every current collector has taken the event. With no
     * collectors, emit returns at once and the event is lost.
     */
    private final MutableSharedFlow<BaseEvent> _events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    private final SharedFlow<BaseEvent> events = FlowKt.asSharedFlow(this._events);

    public EventBusImpl() {
    }

    @Override // com.briberel.briberel.repositories.EventBus
    public SharedFlow<BaseEvent> getEvents() {
        return this.events;
    }

    @Override // com.briberel.briberel.repositories.EventBus
    public Object invokeEvent(BaseEvent baseEvent, Continuation<? super Unit> continuation) {
        Object emit = this._events.emit(baseEvent, continuation);
        // Passes the suspension marker back unchanged so the caller is resumed later; when emit
        // finished at once, returns Unit instead.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
