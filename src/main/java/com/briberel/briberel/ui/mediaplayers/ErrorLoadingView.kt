/*
 * A linear layout that inflates the media player's error panel into itself and wires its retry
 * button to the player view model. On each layout pass it sets the title and message from whether
 * that view model reports offline mode. It reaches the view model through
 * VideoPlayerService.instance() every time instead of keeping a reference.
 */
package com.briberel.briberel.ui.mediaplayers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.briberel.briberel.databinding.MediaPlayerErrorLoadingBinding
import com.briberel.briberel.supporting.setSafeOnClickListener

class ErrorLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var binding = MediaPlayerErrorLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Retry is handed to the service's view model; the view keeps no state about the failure.
        binding.retryButton.setSafeOnClickListener {
            VideoPlayerService.instance().viewModel.retry()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The text is chosen during layout, so it follows offline mode as of the latest layout
        // pass, not as of inflation.
        binding.errorText.text = if (VideoPlayerService.instance().viewModel.offlineMode()) {
            "You need to download this song while online to play it offline or go online now"
        } else {
            "That didn't load right. Give it another go, or dismiss to return to songbook."
        }
        binding.errorTitle.text = if (VideoPlayerService.instance().viewModel.offlineMode()) "Offline" else "Oops"
    }
}
