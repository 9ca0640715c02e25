package com.briberel.briberel.ui.mediaplayers

/**
 * The host hears while the user drags the progress bar, e.g. to keep the controls showing.
 */
interface ProgressBarFragmentObserver {
    fun dragging()
}
