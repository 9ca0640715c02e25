/*
 * Small status badge for a song's download: setDownloadState maps each handled DownloadState to
 * which of a static icon and a Lottie animation is visible, and to whether the badge itself shows.
 */
package com.briberel.briberel.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.briberel.briberel.R
import com.briberel.briberel.repositories.DownloadState

class SongDownloadingStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): LinearLayout(context, attrs, defStyleAttr, defStyleRes)  {
    private lateinit var downloadingIcon: ImageView
    private lateinit var downloadingAnimation: LottieAnimationView
    /**
     * Inflates into this view and caches the two children before setDownloadState can use them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.song_downloading_state_view, this, true)
        downloadingIcon = findViewById(R.id.download_state)
        downloadingAnimation = findViewById(R.id.downloading)
    }

    fun setDownloadState(state: DownloadState) {
        when(state) {
            DownloadState.Downloaded -> {
                // Downloaded and Failed share one icon view and differ only in the drawable they
                // set.
                downloadingAnimation.visibility = GONE
                downloadingIcon.visibility = VISIBLE
                downloadingIcon.setImageResource(R.drawable.menu_downloaded_icon)
                visibility = VISIBLE
            }
            DownloadState.Downloading -> {
                // Only the animation shows while downloading; the icon keeps whatever drawable it
                // had but is hidden.
                downloadingAnimation.visibility = VISIBLE
                downloadingIcon.visibility = GONE
                visibility = VISIBLE
            }
            DownloadState.NotDownloaded -> {
                downloadingAnimation.visibility = GONE
                downloadingIcon.visibility = GONE
                // Hiding the whole view takes the badge out of the layout, not just its children.
                visibility = GONE
            }
            DownloadState.Failed -> {
                downloadingAnimation.visibility = GONE
                downloadingIcon.visibility = VISIBLE
                downloadingIcon.setImageResource(R.drawable.error_downloading)
                visibility = VISIBLE
            }
            else -> {}
        }
    }
}
