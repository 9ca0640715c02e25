/*
 * Shows a centered, focusable popup where the user types a name for a new playlist, which may be
 * tied to a song. show builds and displays the window and keeps the song. The confirm button calls
 * createPlaylist, which hands the name and song to the listener and closes the popup only when the
 * listener reports success.
 */
package com.briberel.briberel.ui.songbook

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.briberel.briberel.R
import com.briberel.briberel.supporting.dimBackground
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.BribeRelButton
import com.briberel.briberel.ui.common.BribeRelToast
import com.briberel.briberel.viewmodels.SongViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreatePlaylistPopup(private val parent: View, private val context: Context, private val listener: CreatePlaylistPopupListener) {
    private lateinit var textView : TextView
    private lateinit var popupWindow: PopupWindow
    private var song: SongViewModel? = null

    fun show(song: SongViewModel?) {
        this.song = song

        val popupView = LayoutInflater.from(context).inflate(R.layout.add_playlist_popup, null, false)
        textView = popupView.findViewById(R.id.playlist_name)

        // popupWindow is assigned further down, but these handlers read it only when tapped, and
        // by then show has set it.
        popupView.findViewById<View>(R.id.close_btn).setSafeOnClickListener {
            popupWindow.dismiss()
        }

        val button = popupView.findViewById<BribeRelButton>(R.id.confirm_button)
        // The button stays disabled while the suspending call runs, so repeated taps don't start a
        // second creation. It is enabled again once createPlaylist returns.
        button.setSafeOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                button.isEnabled = false

                createPlaylist()

                button.isEnabled = true
            }
        }

        // Create a PopupWindow
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true) // Focusable

        // Show it centered over the parent and dim what lies behind it
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0)
        popupWindow.dimBackground(0.3f)

        // Set a dismiss on outside touch (like an alert dialog)
        popupWindow.isOutsideTouchable = true
        popupWindow.contentView.setSafeOnClickListener {
            popupWindow.dismiss()
        }
    }

    /**
     * Needs show to have run first, because textView and popupWindow are lateinit and are only set
     * there.
     */
    suspend fun createPlaylist() {
        val created = listener.createPlaylist(textView.text.toString(), song)

        // On false the popup stays open with the typed name, so the user can change it and confirm
        // again.
        if(created){
            popupWindow.dismiss()
            BribeRelToast.show(context, "Playlist created")
        }
    }
}
