/*
 * Result of one download: a progress value, success, or an error with a message and optional
 * exception.
 */
package com.briberel.briberel.repositories

sealed class DownloadResult {
    data class Progress(val progress: Int) : DownloadResult()
    object Success : DownloadResult()
    data class Error(val message: String, val cause: Exception? = null) : DownloadResult()
}
