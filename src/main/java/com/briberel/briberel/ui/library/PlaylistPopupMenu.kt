/*
 * Shows a bottom popup for creating or editing a playlist, driven by a shared view model that is
 * asked to load cover images when the menu is constructed. show inflates the layout, opens the
 * window and observes the image URL list. Until a non-empty list arrives, the confirm button stays
 * disabled and a loading animation shows, and the observer is removed when the popup is dismissed.
 * Pressing confirm capitalizes the typed name and calls the listener's create or edit method on an
 * IO coroutine. Only on success does it dismiss the popup and show a toast on the main thread.
 * show must run before anything reads binding or popupWindow, since both are lateinit and assigned
 * only there.
 */
package com.briberel.briberel.ui.library

import android.content.Context
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.briberel.briberel.R
import com.briberel.briberel.databinding.CreatePlaylistPopupBinding
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.StringExtensionsKt.capitalizeWords
import com.briberel.briberel.supporting.dimBackground
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.common.BribeRelToast
import com.briberel.briberel.viewmodels.CreatePlaylistPopupViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaylistPopupMenu(
    private var parent: View,
    private var context: Context,
    private var listener: CreatePlaylistPopupListener,
    private val category: PopupFeature = PopupFeature.CreatePlaylist
) {
    lateinit var binding: CreatePlaylistPopupBinding
    lateinit var popupWindow: PopupWindow

    /**
     * Requires AppHelper.viewModelStoreOwner to be non-null at construction, otherwise this
     * throws; any other code using the same owner gets the same view model instance.
     */
    val viewModel: CreatePlaylistPopupViewModel =
        ViewModelProvider(AppHelper.viewModelStoreOwner!!).get(CreatePlaylistPopupViewModel::class.java)
    private var song: SongViewModel? = null
    /**
     * Stops later observer emissions, which rerun bindPopupPrompt, from overwriting a name the
     * user has already typed; it is never reset, so a second show on this instance does not
     * prefill the name again.
     */
    private var loaded = false

    init {
        viewModel.loadCoverImages()
    }

    /**
     * Called once from show and again on every image list emission, so it must stay safe to
     * repeat.
     */
    private fun bindPopupPrompt(feature: PopupFeature, model: PlaylistModel?) {
        when (feature) {
            PopupFeature.CreatePlaylist -> {
                binding.title.text = "Create Playlist"
                binding.confirmButton.setButtonTitle("CREATE PLAYLIST")
            }

            PopupFeature.EditPlaylist -> {
                binding.title.text = "Edit Playlist"
                binding.confirmButton.setButtonTitle("CLOSE & SAVE")
                if (!loaded) {
                    binding.playlistName.text =
                        Editable.Factory.getInstance().newEditable(model?.name)
                    loaded = true
                }
            }

            else -> {}
        }
    }

    private fun bindButton(feature: PopupFeature, model: PlaylistModel?) {
        binding.confirmButton.setSafeOnClickListener {
            val name = capitalizeWords(binding.playlistName.text.toString())
            // A fresh scope not tied to the popup, so the work continues even if the popup is
            // dismissed meanwhile.
            CoroutineScope(Dispatchers.IO).launch {
                when (feature) {
                    PopupFeature.CreatePlaylist -> createPlaylist(name)
                    PopupFeature.EditPlaylist -> {
                        // An edited playlist keeps its old values when the new name is blank
                        if (name.trim().isBlank()) return@launch
                        model?.name = name
                        model?.thumb = viewModel.selectedImage
                        editPlaylist(model)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The UI calls switch to the main thread; on failure the popup stays open and no message is
     * shown.
     */
    suspend fun createPlaylist(name: String) {
        val success = listener.createPlaylist(name, song, viewModel.selectedImage)
        if (success) {
            withContext(Dispatchers.Main) {
                popupWindow.dismiss()
                BribeRelToast.show(
                    binding.root.context, "Playlist created", R.drawable.sk_note_blue
                )
            }
        }
    }

    suspend fun editPlaylist(model: PlaylistModel?) {
        val success = listener.editPlaylist(model, viewModel.selectedImage)
        if (success) {
            withContext(Dispatchers.Main) {
                popupWindow.dismiss()
                BribeRelToast.show(
                    binding.root.context, "Playlist edited", R.drawable.sk_note_blue
                )
            }
        }
    }

    private fun showImage(url: List<String>) {
        binding.recyclerView.adapter = CreatePlaylistCoverAdapter(url, viewModel)
    }

    fun show(song: SongViewModel?, model: PlaylistModel?) {
        this.song = song

        binding = CreatePlaylistPopupBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        // Enabled only by the observer, once it receives a non-empty list; an empty list keeps it
        // disabled and shows the loading animation.
        binding.confirmButton.isEnabled = false
        popupWindow = PopupWindow(
            binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        popupWindow.dimBackground(0.3f)
        popupWindow.isOutsideTouchable = true
        // The content view is the inflated root, so a tap on it closes the popup.
        popupWindow.contentView.setSafeOnClickListener {
            popupWindow.dismiss()
        }

        val observer = Observer<List<String>> {
            binding.loadingAnimation.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.confirmButton.isEnabled = it.isNotEmpty()
            showImage(it)
            bindPopupPrompt(category, model)
        }
        // observeForever is not bound to any lifecycle, so the removal on dismiss below is the
        // only thing that detaches this observer.
        viewModel.imageUrls.observeForever(observer)
        popupWindow.setOnDismissListener { viewModel.imageUrls.removeObserver(observer) }

        // Also runs here so the title and button text appear before any URLs arrive.
        bindPopupPrompt(category, model)
        bindButton(category, model)
    }
}
