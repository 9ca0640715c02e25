/*
 * Abstract source of playlist songs, which are fetched through the songs method that takes a
 * Continuation.
 */
package com.briberel.briberel.viewmodels;

import kotlin.coroutines.Continuation;

public abstract class PlaylistDetailProvider {
    public static final int $stable = 0;

    public abstract Object songs(Continuation continuation);
}
