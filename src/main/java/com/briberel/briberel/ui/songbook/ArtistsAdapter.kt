/*
 * Lists artists in a RecyclerView, one artist_item row each, and opens an artist's detail screen
 * when its row is tapped. Each bind fills an ArtistItemHolder from its ArtistViewModel. It then
 * passes the adapter, the view model's iconRepository and the artist to loadImageUrl, and attaches
 * the tap handler.
 */
package com.briberel.briberel.ui.songbook

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.loadImageUrl
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.ArtistViewModel
import com.briberel.briberel.viewmodels.SongbookArtistsViewModel
import com.squareup.picasso.Picasso

class ArtistsAdapter(private val artists: List<ArtistViewModel>, private val artistsViewModel: SongbookArtistsViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * viewType is ignored because the adapter has only one row layout. Inflating with attachToRoot
     * false leaves it to RecyclerView to add the row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.artist_item, parent, false)
        return ArtistItemHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val artist = artists[position]

        if(holder is ArtistItemHolder)
            holder.bind(artist)

        loadImageUrl(this, artistsViewModel.iconRepository, artist, false)

        // Setting the listener on each bind replaces the one from the holder's previous artist, so
        // a recycled row opens the artist it now shows.
        holder.itemView.setSafeOnClickListener{
            selectArtist(holder.itemView.context, artist)
        }
    }

    override fun getItemCount(): Int {
        return artists.size
    }

    private fun selectArtist(context: Context, artist: ArtistViewModel) {
        Navigator.instance.navigateToArtistDetail(context, artist)
    }


    class ArtistItemHolder(val holder: View) : RecyclerView.ViewHolder(holder)
    {
        private val artistNameView: TextView = itemView.findViewById(R.id.artist_name)
        private val artistImage : ShapeableImageView = itemView.findViewById(R.id.artist_image)
        private val placeHolderArtistImage: RelativeLayout = itemView.findViewById(R.id.artist_placeholder_image)

        fun bind(artist: ArtistViewModel){
            artistNameView.text = artist.artist.name

            val url = artist.imageUrl

            // Both views are set in each branch because holders are recycled. A row that last
            // showed an image would otherwise keep it for an artist without one.
            if (url != null){
                artistImage.visibility= View.VISIBLE
                placeHolderArtistImage.visibility = View.GONE
                Picasso.get().load(url).into(artistImage)
            }
            else{
                artistImage.visibility = View.GONE
                placeHolderArtistImage.visibility = View.VISIBLE
            }
        }
    }
}
