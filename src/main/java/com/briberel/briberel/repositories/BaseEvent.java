package com.briberel.briberel.repositories;

/**
 * Base of every event sent through the EventBus; collectors tell events apart by their class.
 */
public abstract class BaseEvent {
}
