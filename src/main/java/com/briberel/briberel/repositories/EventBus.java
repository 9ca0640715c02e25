package com.briberel.briberel.repositories;

import io.f0_2;

import ln.f_2;

/**
 * App-wide event stream: subscribe through getEvents, publish with invokeEvent.
 */
public interface EventBus {
    f0_2 getEvents();

    Object invokeEvent(BaseEvent baseEvent, f_2 continuation);
}
