/*
 * Image button whose icon shows a download state. It starts with the downloaded icon until
 * setDownloadState is first called.
 */
package com.briberel.briberel.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.briberel.briberel.R
import com.briberel.briberel.repositories.ButtonDownloadState

class DownloadSongsButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    init {
        setImageResource(R.drawable.menu_downloaded_icon)
        scaleType = ImageView.ScaleType.FIT_XY
    }

    /**
     * Maps each handled state to its icon. Any other state leaves the current image as it is, so
     * the button keeps its last icon.
     */
    fun setDownloadState(state: ButtonDownloadState) {
        when (state) {
            ButtonDownloadState.CancelDownload -> setImageResource(R.drawable.menu_remove)
            ButtonDownloadState.Download -> setImageResource(R.drawable.menu_download_icon)
            ButtonDownloadState.Downloaded -> setImageResource(R.drawable.menu_downloaded_icon)
            else -> {}
        }
    }
}
