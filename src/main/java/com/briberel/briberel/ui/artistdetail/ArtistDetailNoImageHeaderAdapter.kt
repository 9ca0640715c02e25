/*
 * Shows the same one-row artist header as the image variant, but inflates a layout with no artist
 * image, so it shows only the uppercased name and a play-all button. The holder caches its views
 * at construction and copies the view model's current values on each bind without observing them.
 * Play-all uses the context of the holder's root view and calls Navigator only for a loaded,
 * non-empty song list.
 */
package com.briberel.briberel.ui.artistdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator

class ArtistDetailNoImageHeaderAdapter(private val viewModel: com.briberel.briberel.viewmodels.ArtistDetailViewModel) : RecyclerView.Adapter<ArtistDetailNoImageHeaderAdapter.ArtistHeaderHolder>() {

    var holder: ArtistDetailNoImageHeaderAdapter.ArtistHeaderHolder? = null;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistHeaderHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.artist_detail_no_image_header, parent, false);
        return ArtistHeaderHolder(view);
    }

    override fun getItemCount(): Int {
        // There is a single header row, whatever the position.
        return 1;
    }

    override fun onBindViewHolder(holder: ArtistHeaderHolder, position: Int) {
        holder.bind(viewModel);
    }

    class ArtistHeaderHolder : RecyclerView.ViewHolder{
        constructor(holder: View) : super(holder) {
            this.holder = holder

            artistTitle = itemView.findViewById(R.id.artist_title);
            playAllSongs = itemView.findViewById(R.id.play_all_button);
        }

        private val holder: View;

        private var artistTitle: com.briberel.briberel.ui.SmartTextView;
        private var playAllSongs: ImageButton;

        fun bind(viewModel: com.briberel.briberel.viewmodels.ArtistDetailViewModel) {

            // A missing artist name assigns null rather than a name.
            artistTitle.text = viewModel.artistName.value?.uppercase()

            // Each bind replaces the listener, so it always refers to the most recently bound view
            // model.
            playAllSongs.setSafeOnClickListener {
                playAll(viewModel);
            }
        }

        /**
         * The context comes from the stored root view rather than a parameter, and play is ignored
         * unless songs holds at least one entry.
         */
        private fun playAll(viewModel: com.briberel.briberel.viewmodels.ArtistDetailViewModel) {
            viewModel.songs.value?.let { if (!it.isEmpty()) {
                Navigator.instance.playArtistSongs(holder.context, null, viewModel);
            }};

        }
    }
}
