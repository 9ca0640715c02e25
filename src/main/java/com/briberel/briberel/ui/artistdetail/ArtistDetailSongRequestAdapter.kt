/*
 * Supplies a one-row list whose row shows or hides a song-request area and, when its button is
 * tapped, navigates to song requests with the source label "ArtistDetail". The on/off flag is
 * fixed at construction and passed into each bind.
 */
package com.briberel.briberel.ui.artistdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.databinding.ArtistDetailSongRequestBinding
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator

/**
 * enableSongRequest is a val, so showing or hiding the row later needs a new adapter instance.
 */
class ArtistDetailSongRequestAdapter(private val enableSongRequest: Boolean) :
    RecyclerView.Adapter<ArtistDetailSongRequestAdapter.ArtistDetailSongRequestHolder>() {
    class ArtistDetailSongRequestHolder(private val binding: ArtistDetailSongRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun requestSong(context: Context) {
            Navigator.instance.navigateToSongRequest(context, "ArtistDetail")
        }

        fun bind(enableSongRequest: Boolean) {
            // GONE removes the area from layout, so the row takes no space when song requests are
            // disabled.
            binding.requestSongLayout.visibility = if (enableSongRequest) View.VISIBLE else View.GONE
            // The listener is attached even when the area is hidden, and it navigates using the
            // tapped view's context.
            binding.songRequestButton.setSafeOnClickListener { requestSong(it.context) }
        }
    }

    override fun onBindViewHolder(holder: ArtistDetailSongRequestHolder, position: Int) {
        holder.bind(enableSongRequest)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistDetailSongRequestHolder {
        val binding =
            ArtistDetailSongRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArtistDetailSongRequestHolder(binding)
    }

    // Always a single song-request row.
    override fun getItemCount(): Int {
        return 1
    }
}
