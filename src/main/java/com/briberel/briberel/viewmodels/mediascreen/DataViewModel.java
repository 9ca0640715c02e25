/*
 * Abstract base for LoadableIcon items that adds no members of its own.
 */
package com.briberel.briberel.viewmodels.mediascreen;

import com.briberel.briberel.supporting.LoadableIcon;

public abstract class DataViewModel implements LoadableIcon {
   public static final int $stable = 0;
}
