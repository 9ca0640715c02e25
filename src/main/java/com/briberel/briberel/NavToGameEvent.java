/*
 * BaseEvent subtype with no fields of its own; only its class distinguishes it.
 */
package com.briberel.briberel;

import com.briberel.briberel.repositories.BaseEvent;

public final class NavToGameEvent extends BaseEvent {
  public static final int $stable = 0;
}
