/*
 * Hosts the songbook pager with a tab control and a mini media player, keeping the pager and the
 * tabs in step. Child fragments are added once in onCreate. The tab control reports clicks through
 * tabSelected, which moves the pager, and page changes record analytics and push the selection
 * back to the tab control. The mini player's container follows the shared video service, which
 * calls showMiniPlayer and hideMiniPlayer while this fragment is registered.
 */
package com.briberel.briberel.ui.songbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.AnalyticsRepositoryImpl
import com.briberel.briberel.ui.mediaplayers.MediaPlayerMiniFragment
import com.briberel.briberel.ui.mediaplayers.VideoPlayerService
import com.briberel.briberel.ui.mediaplayers.VideoPlayerServiceListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SongbookFragment : Hilt_SongbookFragment(), VideoPlayerServiceListener, TabControlFragmentListener {

    private lateinit var songbookCollectionAdapter: SongbookCollectionAdapter
    private lateinit var viewPager: ViewPager2
    private lateinit var miniPlayerFragment: FrameLayout
    /**
     * -1 matches no page, so the first page selected is always reported.
     */
    private var lastPage = -1

    /**
     * Looked up on each call rather than stored, so it returns whichever fragment the child
     * manager currently holds in that container.
     */
    private fun tabControlFragment(): TabControlFragment = childFragmentManager.findFragmentById(R.id.tab_control_fragment) as TabControlFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        AnalyticsRepositoryImpl.current.setScreen(this::class.java.simpleName)

        val root = inflater.inflate(R.layout.songbook_fragment, container, false)
        miniPlayerFragment = root.findViewById<FrameLayout>(R.id.media_player_mini)
        // Starts from the service's current state, because show or hide calls made before this
        // listener was registered are not replayed.
        miniPlayerFragment.visibility = if (!VideoPlayerService.instance().miniPlayerVisible) View.GONE else View.VISIBLE
        VideoPlayerService.instance().addPlayerListener(this)
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh create; after recreation the child manager restores both children
        // itself. commitNow runs the transaction immediately instead of queueing it.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.media_player_mini, MediaPlayerMiniFragment.newInstance()).replace(R.id.tab_control_fragment, TabControlFragment.newInstance()).commitNow()
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Runs for both newly added and restored tab controls, so the listener is set again after
        // recreation.
        if (childFragment is TabControlFragment) {
            childFragment?.setListener(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        songbookCollectionAdapter = SongbookCollectionAdapter(this)
        viewPager = view.findViewById(R.id.pager)
        viewPager.adapter = songbookCollectionAdapter

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Skips repeats of the current page, so analytics and the tab control update only
                // when the page actually changes.
                if (position != lastPage) {
                    AnalyticsRepositoryImpl.current.selectSongBookList((viewPager.adapter as SongbookCollectionAdapter).getListName(position))
                    lastPage = position
                    // The page position indexes the TabSelected entries, the reverse of the
                    // ordinal mapping used in tabSelected, so the enum needs an entry for each of
                    // the three pages.
                    tabControlFragment().selectTab(TabSelected.values()[position])
                }
            }
        })
    }

    // The service outlives this view, so the listener goes with it.
    override fun onDestroyView() {
        super.onDestroyView()
        VideoPlayerService.instance().removeListener(this)
    }

    override fun showMiniPlayer() {
        miniPlayerFragment.visibility = View.VISIBLE
    }

    override fun hideMiniPlayer() {
        miniPlayerFragment.visibility = View.GONE
    }

    override fun tabSelected(tab: TabSelected) {
        // Changing the pager's item triggers onPageSelected, which then records the list name and
        // updates the tab control.
        viewPager.currentItem = tab.ordinal
    }
}
