/*
 * Shows a single header row for an artist screen, with the uppercased artist name, an artist image
 * loaded through Picasso, and a play-all button. The adapter inflates the header layout and passes
 * its ArtistDetailViewModel to the holder on every bind. The holder reads the view model's current
 * values once per bind rather than observing them, so later changes appear only after the row is
 * rebound. The play button reaches Navigator only when the song list is loaded and non-empty.
 */
package com.briberel.briberel.ui.artistdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.squareup.picasso.Picasso

class ArtistDetailHeaderAdapter(private val viewModel: com.briberel.briberel.viewmodels.ArtistDetailViewModel) : RecyclerView.Adapter<ArtistDetailHeaderAdapter.ArtistHeaderHolder>() {

    var holder: ArtistDetailHeaderAdapter.ArtistHeaderHolder? = null;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistHeaderHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.artist_detail_header, parent, false);
        return ArtistHeaderHolder(view);
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, so onBindViewHolder ignores position.
        return 1;
    }

    override fun onBindViewHolder(holder: ArtistHeaderHolder, position: Int) {
        holder.bind(viewModel);
    }

    class ArtistHeaderHolder : RecyclerView.ViewHolder{
        /**
         * The title and button are looked up once here and cached, so bind only assigns values;
         * the inflated layout must contain artist_title and play_all_button.
         */
        constructor(holder: View) : super(holder) {
            this.holder = holder

            artistTitle = itemView.findViewById(R.id.artist_title);
            playAllSongs = itemView.findViewById(R.id.play_all_button);
        }

        private val holder: View;

        private var artistTitle: com.briberel.briberel.ui.SmartTextView;
        private var playAllSongs: ImageButton;

        fun bind(viewModel: com.briberel.briberel.viewmodels.ArtistDetailViewModel) {

            // If artistName has no value yet, null is assigned in place of a name.
            artistTitle.text = viewModel.artistName.value?.uppercase()

            // The image loads only if imageUrl already has a value when the row binds. A later
            // value shows only after a rebind.
            viewModel.imageUrl.value?.let {
                val view = itemView.findViewById<ImageView>(R.id.artistImage)
                Picasso.get().load(it).into(view);
            }

            // The listener is installed again on each bind and captures the view model passed to
            // that bind.
            playAllSongs.setSafeOnClickListener {
                playAll(holder.context, viewModel);
            }
        }

        private fun playAll(context: Context, viewModel: com.briberel.briberel.viewmodels.ArtistDetailViewModel) {
            // A song list that is not loaded and one that is empty both do nothing. Only a
            // non-empty list triggers playback, with null as the second argument.
            viewModel.songs.value?.let { if (!it.isEmpty()) {
                Navigator.instance.playArtistSongs(context, null, viewModel);
            }};

        }
    }
}
