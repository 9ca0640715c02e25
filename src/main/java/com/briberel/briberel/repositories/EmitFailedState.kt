/*
 * Wraps any throwable in a failed State and emits it downstream.
 */
package com.briberel.briberel.repositories

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<State<T>>.emitFailedState(e: Throwable) {
    emit(State.failed(e))
}
