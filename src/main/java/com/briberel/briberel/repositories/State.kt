/*
 * Sealed result of a load: loading, success with data, or failure with a message; a throwable
 * without a message becomes "Unknown Error".
 */
package com.briberel.briberel.repositories

sealed class State<T> {
    data class Success<T>(val data: T) : State<T>()
    data class Failed<T>(val message: String) : State<T>()
    class Loading<T> : State<T>()

    companion object {
        fun <T> loading() = Loading<T>()
        fun <T> success(model: T) = Success(model)
        fun <T> failed(message: String) = Failed<T>(message)
        fun <T> failed(exception: Throwable) = Failed<T>(exception.message ?: "Unknown Error")
    }
}
