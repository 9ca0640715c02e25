/*
 * Shows a three-tab songbook header (a Playlists label plus Songs and Artists containers) with an
 * underline marking the selected tab. After the root is laid out, the underline is placed under
 * Playlists and a light gray ghost underline is drawn behind each tab. A tap calls selectTab,
 * which animates the underline's x and width together toward the new tab, updates selectedTab and
 * notifies the listener. positionXTab and widthTab read measured views, so their results only make
 * sense after layout.
 */
package com.briberel.briberel.ui.songbook

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.briberel.briberel.R

class TabControlFragment : Fragment() {

    /**
     * Set by the host; it is told of each actual tab change, and nothing is sent while it is null.
     */
    var listener:TabControlFragmentListener? = null
    /**
     * Starts at Playlists to match where onCreateView places the underline; selectTab compares
     * against it to ignore taps on the current tab.
     */
    var selectedTab:TabSelected = TabSelected.Playlists

    companion object {

        fun newInstance() :TabControlFragment{
            return TabControlFragment()
        }
    }

    private lateinit var root:RelativeLayout
    private lateinit var playlistTab:TextView
    private lateinit var songsTab:RelativeLayout
    private lateinit var songsTabSize:ImageView
    private lateinit var artistTab:RelativeLayout
    private lateinit var artistTabSize:TextView
    private lateinit var tabUnderscore: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.songbook_tab_control_fragment, container, false) as RelativeLayout
        playlistTab = root.findViewById(R.id.playlist_tab_name)
        songsTab = root.findViewById(R.id.songs_tab)
        songsTabSize = root.findViewById(R.id.songs_tab_size)
        artistTab = root.findViewById(R.id.artists_tab)
        artistTabSize = root.findViewById(R.id.artists_tab_name)
        tabUnderscore = root.findViewById(R.id.tab_underscore)

        playlistTab.setOnClickListener { selectTab(TabSelected.Playlists) }
        songsTab.setOnClickListener{ selectTab(TabSelected.Songs) }
        artistTab.setOnClickListener{ selectTab(TabSelected.Artists) }

        // View x values and text layouts are not usable before the first layout pass, so placement
        // waits for a layout callback unless the root is already laid out with no pending request.
        if (!ViewCompat.isLaidOut(root) || root.isLayoutRequested) {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removed at once so later layout changes, such as the underline's own
                    // requestLayout, don't rerun placement and add more ghost underlines.
                    v.removeOnLayoutChangeListener(this)

                    tabUnderscore.x = positionXTab(TabSelected.Playlists)
                    tabUnderscore.layoutParams.width = widthTab(TabSelected.Playlists)
                    tabUnderscore.requestLayout()

                    addGhostUnderline(TabSelected.Playlists)
                    addGhostUnderline(TabSelected.Songs)
                    addGhostUnderline(TabSelected.Artists)
                }
            })
        } else {
            tabUnderscore.x = positionXTab(TabSelected.Playlists)
            tabUnderscore.layoutParams.width = widthTab(TabSelected.Playlists)
            tabUnderscore.requestLayout()

            addGhostUnderline(TabSelected.Playlists)
            addGhostUnderline(TabSelected.Songs)
            addGhostUnderline(TabSelected.Artists)
        }

        return root
    }

    fun selectTab(tab: TabSelected) {
        // Tapping the current tab does nothing: no animation and no listener call.
        if (tab == selectedTab) return

        val newUnderscorePosition = positionXTab(tab)
        // Starts from the old tab's computed position rather than the underline's current x.
        val moveUnderline = ValueAnimator.ofFloat(positionXTab(selectedTab), newUnderscorePosition)
        moveUnderline.interpolator = AccelerateDecelerateInterpolator()
        moveUnderline.setDuration(100)
        moveUnderline.addUpdateListener(object :ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.getAnimatedValue() as Float
                tabUnderscore.x = value
            }
        })

        val widthChangeTab = ValueAnimator.ofInt(widthTab(selectedTab), widthTab(tab))
        widthChangeTab.interpolator = AccelerateDecelerateInterpolator()
        widthChangeTab.setDuration(100)
        widthChangeTab.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // A width change only takes effect through layout params plus requestLayout on
                // every frame, while x applies directly.
                tabUnderscore.layoutParams.width = animation.getAnimatedValue() as Int
                tabUnderscore.requestLayout()
            }
        })

        val set = AnimatorSet()
        set.playTogether(moveUnderline, widthChangeTab)
        set.start()

        // Set as soon as the animation starts, so a second quick tap animates from the newly
        // chosen tab's position.
        selectedTab = tab
        listener?.tabSelected(tab)
    }

    // Draws a light gray placeholder underline behind the given tab.
    private fun addGhostUnderline(tab:TabSelected) {
        val newUnderline = View(context)
        newUnderline.y = tabUnderscore.y
        newUnderline.x = positionXTab(tab)

        newUnderline.layoutParams = RelativeLayout.LayoutParams(widthTab(tab), tabUnderscore.layoutParams.height)
        newUnderline.setBackgroundColor(Color.LTGRAY)
        // Index 0 puts the ghost first among the children, so it is drawn beneath the real
        // underline and the tabs.
        root.addView(newUnderline, 0)
    }

    private fun positionXTab(tab:TabSelected) : Float {
        var xValue:Float = 0f
        when (tab) {
            // Playlists adds the tab padding dimension to its x; the other tabs add the inner
            // view's x to the container's x, because the inner x is relative to that container.
            TabSelected.Playlists -> xValue = playlistTab.x + resources.getDimensionPixelOffset(R.dimen.SongbookTabPadding)
            TabSelected.Songs -> xValue = songsTab.x + songsTabSize.x
            TabSelected.Artists -> xValue = artistTab.x + artistTabSize.x
        }
        return  xValue
    }

    private fun widthTab(tab:TabSelected) : Int {
        var value: Int = 0
        when (tab) {
            // Playlists and Artists use the width of their text Layout, so the underline spans the
            // text itself; Songs uses the view's width.
            TabSelected.Playlists -> value=playlistTab.layout.width
            TabSelected.Songs -> value=songsTabSize.width
            TabSelected.Artists -> value=artistTabSize.layout.width
        }
        return  value
    }
}
