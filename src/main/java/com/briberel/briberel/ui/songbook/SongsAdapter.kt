/*
 * Shows a fixed list of song view models as RecyclerView rows, each with an artist name and a song
 * title. Each row gets two click actions when it is bound: tapping the row asks the Navigator
 * singleton to play that song, and the menu button opens a MenuPopup whose model comes from
 * songbookSongsViewModel. Row background colour is set per position through setZebraLineColour.
 * The list is read only by position and is never changed here, so showing different songs needs a
 * new adapter.
 */
package com.briberel.briberel.ui.songbook

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.supporting.setZebraLineColour
import com.briberel.briberel.ui.MenuNavigator
import com.briberel.briberel.ui.MenuNavigatorImpl
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.menupopup.MenuPopup
import com.briberel.briberel.viewmodels.SongViewModel
import com.briberel.briberel.viewmodels.SongbookSongsViewModel

/**
 * The parent view is passed to both MenuNavigatorImpl and MenuPopup whenever a popup is opened.
 */
class SongsAdapter(
    private val songs: List<SongViewModel>,
    private var songbookSongsViewModel : SongbookSongsViewModel,
    private var parent: View
) : RecyclerView.Adapter<SongsAdapter.SongItemHolder>() {

    /**
     * The row's views are looked up once, when the holder is created, so recycled holders reuse
     * them across every bind call.
     */
    class SongItemHolder(val holder: View ) : RecyclerView.ViewHolder(holder) {
        private var artistNameView: TextView? = null
        private var songName: TextView? = null
        var menuButton: ImageButton

        init {
            artistNameView = itemView.findViewById<TextView>(R.id.artist_name)
            songName = itemView.findViewById<TextView>(R.id.song_name)
            menuButton = itemView.findViewById(R.id.menu_icon)
        }

        fun bind(song: SongViewModel) {
            artistNameView?.setText( song.artistName )
            songName?.setText( song.songTitle )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongItemHolder {
        val rowItem = LayoutInflater.from(parent.context).inflate(
            R.layout.song_item,
            parent, false
        )

        return SongItemHolder(rowItem)
    }

    override fun getItemCount(): Int {
        return songs.size
    }

    /**
     * Listeners capture currentSong, so a tap acts on the song bound at this position even when
     * the holder is recycled.
     */
    override fun onBindViewHolder(viewHolder: SongItemHolder, position: Int) {
        val currentSong = songs[position]
        viewHolder.bind(currentSong)
        viewHolder.itemView.setSafeOnClickListener {
            selectArtist(viewHolder.itemView.context, currentSong)
        }
        // The colour depends on position, so it is applied on each bind rather than once in the
        // holder.
        viewHolder.setZebraLineColour(position)

        viewHolder.menuButton.setSafeOnClickListener {
            showPopupMenu(viewHolder.itemView.context, currentSong)
        }
    }

    /**
     * A new navigator and popup model are built on every tap, so nothing is kept between popups.
     */
    private fun showPopupMenu(context: Context, song: SongViewModel) {
        val navigator: MenuNavigator = MenuNavigatorImpl(context, parent)
        val popupModel = songbookSongsViewModel.createPopupMenu(navigator, song)

        MenuPopup(parent, context, popupModel).show()
    }

    /**
     * This plays the tapped song through Navigator.instance and does nothing with the artist
     * alone.
     */
    private fun selectArtist(context: Context, song: SongViewModel) {
        Navigator.instance.playSong(context, song)
    }
}
