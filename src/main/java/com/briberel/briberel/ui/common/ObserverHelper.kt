/*
 * Each call adds a new observer, so calling it twice for the same LiveData runs set twice per
 * value.
 */
package com.briberel.briberel.ui.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes a LiveData for as long as the owner lives and hands each value to set.
 */
object ObserverHelper {
    fun <T> observeAndSet(owner: LifecycleOwner, liveData: LiveData<T>, set: (T) -> Unit) {
        liveData.observe(owner) { set(it) }
    }
}
