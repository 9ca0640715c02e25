/*
 * Adds no state to BaseEvent, so only its type tells it apart from other events.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.repositories.BaseEvent;

public final class SignedInStateChangeEvent extends BaseEvent {
    public static final int $stable = 0;
}
