/*
 * BaseEvent subtype with no fields; receivers can tell it apart only by its class.
 */
package com.briberel.briberel;

import com.briberel.briberel.repositories.BaseEvent;

public final class NavToLaunchEvent extends BaseEvent {
  public static final int $stable = 0;
}
