/*
 * Two callbacks that let the video service show or hide a listener's mini player.
 */
package com.briberel.briberel.ui.mediaplayers

/**
 * Screens with a mini player follow the service's mini player visibility.
 */
interface VideoPlayerServiceListener {
    fun showMiniPlayer()
    fun hideMiniPlayer()
}
