/*
 * Contract for an event stream: collectors read getEvents, and senders call invokeEvent, which can
 * suspend.
 */
package com.briberel.briberel.repositories;

import kotlinx.coroutines.flow.SharedFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventBus {
    SharedFlow<BaseEvent> getEvents();

    Object invokeEvent(BaseEvent baseEvent, Continuation<? super Unit> continuation);
}
