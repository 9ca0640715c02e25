package com.briberel.briberel.repositories;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * refresh is a suspend-style call that finishes through the continuation.
 */
public interface RemoteConfigRepository {
    String minimumDroidVersion();
    Promotion promotion();
    Object refresh(Continuation<? super Unit> continuation);
    String getSkitName();
    LocalDate songRequestAvailableDate();
}
