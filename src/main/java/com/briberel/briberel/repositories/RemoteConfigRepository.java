package com.briberel.briberel.repositories;

import java.time.LocalDate;

import kotlin.coroutines.Continuation;

/**
 * refresh is a suspend-style call whose Boolean result arrives through the continuation.
 */
public interface RemoteConfigRepository {
    String minimumDroidVersion();
    Promotion promotion();
    Object refresh(Continuation<? super Boolean> continuation);
    String getSkitName();
    LocalDate songRequestAvailableDate();
}
