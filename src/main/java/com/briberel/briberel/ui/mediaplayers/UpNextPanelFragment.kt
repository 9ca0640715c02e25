/*
 * Panel that shows the song queued next and the full song list of the content being played, with
 * buttons to expand the panel and toggle repeat. onCreateView takes the MediaPlayerViewModel from
 * VideoPlayerService, finds the views, observes the up-next song and the subtitle, and builds the
 * list adapter from the playable content's songs. The chevron does not expand anything itself: it
 * calls the host's MediaPlayerListener. showPanel is what switches the expanded or collapsed look.
 * setUpMediaPlayerListener must run before the chevron is tapped, because callback is lateinit.
 */
package com.briberel.briberel.ui.mediaplayers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepositoryImpl
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.MediaPlayerViewModel
import com.briberel.briberel.viewmodels.SongViewModel

class UpNextPanelFragment : Fragment() {

    companion object {
        fun newInstance() = UpNextPanelFragment()
    }

    /**
     * Set only by setUpMediaPlayerListener; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: MediaPlayerListener
    private lateinit var upNextSong: TextView
    private lateinit var dropShadow: RelativeLayout
    private lateinit var nextUpSongsRecyclerView: RecyclerView
    private lateinit var upNextSongsAdapter: UpNextSongsAdapter
    private lateinit var showPanelButton: ImageButton
    private lateinit var repeatSong: ImageButton
    private lateinit var viewModel: MediaPlayerViewModel
    private lateinit var contentTitleContainer: LinearLayout
    private lateinit var contentTitle: TextView
    private lateinit var contentSubTitle: TextView

    fun setUpMediaPlayerListener(callback: MediaPlayerListener) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val fragment = inflater.inflate(R.layout.media_player_up_next_panel_fragment, container, false)

        // When the service has no view model yet, the bare layout is returned and none of the view
        // fields below are assigned.
        if (!VideoPlayerService.viewModelInitialised()) {
            return fragment
        }
        this.viewModel = VideoPlayerService.instance().getViewModel()

        this.showPanelButton = fragment.findViewById(R.id.show_songs)
        showPanelButton.setSafeOnClickListener {
            showSongsSection()
        }
        this.upNextSong = fragment.findViewById(R.id.up_next)
        this.dropShadow = fragment.findViewById(R.id.drop_shadow)
        nextUpSongsRecyclerView = fragment.findViewById(R.id.next_up_songs)
        this.contentTitleContainer = fragment.findViewById(R.id.content_title_container)
        this.contentTitle = fragment.findViewById(R.id.content_title)
        this.contentSubTitle = fragment.findViewById(R.id.content_sub_title)
        this.repeatSong = fragment.findViewById(R.id.repeat_songs)
        repeatSong.setSafeOnClickListener {
            toggleRepeatSong()
        }
        contentTitle.text = viewModel.getPlayableContent()?.getTitle()

        // Registered before createNextUpSongs runs, but LiveData only delivers once the view
        // lifecycle is started, which is after onCreateView returns, so the adapter exists by
        // then. Null songs are ignored. notifyDataSetChanged rebinds every row so the current-song
        // highlight moves.
        this.viewModel.getSongUpNext().observe(viewLifecycleOwner, Observer { song ->
            song ?.let { songUpNext ->
                updateUpNext(songUpNext)
                upNextSongsAdapter.notifyDataSetChanged()
            }
        })
        // Bound to viewLifecycleOwner, so both observers stop when the view is destroyed, not when
        // the fragment is.
        this.viewModel.getContextSubTitle().observe(viewLifecycleOwner, Observer { subTitle ->
            contentSubTitle.text = subTitle
        })
        this.createNextUpSongs()
        return fragment
    }

    /**
     * The icon is chosen from the view model after toggling, so it shows the stored state rather
     * than assuming a flip.
     */
    private fun toggleRepeatSong() {
        viewModel.toggleRepeatSong()
        repeatSong.setImageResource(if(viewModel.getRepeatSong()) {
            R.drawable.song_repeat_on
        } else {
            R.drawable.song_repeat_off
        })
    }

    /**
     * true shows the expanded layout (no shadow, content titles visible, one-line up-next hidden,
     * chevron down); false reverses each of these. Both paths also log an analytics event, so
     * repeated calls log repeatedly.
     */
    fun showPanel(panelOpen: Boolean) {
        if (panelOpen) {
            panelVisible()
        } else {
            panelHidden()
        }
    }

    private fun panelVisible() {
        dropShadow.visibility = View.GONE
        showPanelButton.setImageResource(R.drawable.chevron_down)
        contentTitleContainer.visibility = View.VISIBLE
        upNextSong.visibility = View.GONE
        AnalyticsRepositoryImpl.current.showMediaPlayerPlaylist()
    }

    private fun panelHidden() {
        dropShadow.visibility = View.VISIBLE
        contentTitleContainer.visibility = View.GONE
        upNextSong.visibility = View.VISIBLE
        showPanelButton.setImageResource(R.drawable.chevron_up)
        AnalyticsRepositoryImpl.current.hideMediaPlayerPlaylist()
    }

    /**
     * For example, artist "A" and title "B" give "Up Next : A - B".
     */
    private fun updateUpNext(upNext: SongViewModel) {
        this.upNextSong.text = "Up Next : ${upNext.getArtistName()} - ${upNext.getSongTitle()}"
    }

    private fun showSongsSection() {
        this.callback.toggleUpNextPanel()
    }

    /**
     * If there is no playable content, no adapter is attached and the list stays empty. The
     * adapter gets the view model so rows can highlight the current song and start playback.
     */
    private fun createNextUpSongs() {
        viewModel.getPlayableContent() ?. let { pc ->
            upNextSongsAdapter = UpNextSongsAdapter(pc.getSongs(), viewModel)
            // The list's own size does not depend on its contents, so item changes need no full
            // relayout.
            nextUpSongsRecyclerView.setHasFixedSize(true)
            nextUpSongsRecyclerView.layoutManager = LinearLayoutManager(nextUpSongsRecyclerView.context, RecyclerView.VERTICAL, false)
            nextUpSongsRecyclerView.adapter = upNextSongsAdapter
        }
    }
}
