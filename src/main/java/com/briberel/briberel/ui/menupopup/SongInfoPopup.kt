/*
 * Shows a bottom popup with a song's title, artist and contributor text. Construction creates the
 * view model and starts loadInfo at once. show then inflates the binding, observes songInfo and
 * opens a focusable, outside-touchable window. The view model is lateinit but assigned in init, so
 * it is ready before show is called.
 */
package com.briberel.briberel.ui.menupopup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.briberel.briberel.databinding.PopupSongInfoBinding
import com.briberel.briberel.repositories.SongsRepository
import com.briberel.briberel.supporting.dimBackground
import com.briberel.briberel.viewmodels.SongInfoPopupViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

class SongInfoPopup(
    private val parent: View,
    private val context: Context,
    private val songViewModel: SongViewModel,
    private val songsRepository: SongsRepository
) {
    private lateinit var songInfoViewModel: SongInfoPopupViewModel
    private lateinit var binding: PopupSongInfoBinding

    init {
        songInfoViewModel = SongInfoPopupViewModel(songsRepository)
        songInfoViewModel.loadInfo(songViewModel)
    }

    fun show() {
        binding = PopupSongInfoBinding.inflate(LayoutInflater.from(context), null, false)
        // Title and subtitle come from songViewModel, and only the contributors text comes from
        // the emitted value. observeForever needs no lifecycle owner.
        songInfoViewModel.songInfo.observeForever {
            binding.menuTitle.text = songViewModel.songTitle
            binding.menuSubtitle.text = songViewModel.artistName
            binding.contributors.text = it
        }
        // The window is not kept in a field, so nothing here dismisses it later.
        PopupWindow(
            binding.root, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        ).apply {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
            dimBackground(0.3f)
            isOutsideTouchable = true
        }
    }
}
