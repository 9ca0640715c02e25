/*
 * Hosts the artist detail screen: it sets the layout, reports the screen name to analytics, and
 * adds a new ArtistDetailFragment to the container only on first creation.
 */
package com.briberel.briberel.ui.artistdetail

import android.os.Bundle
import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ArtistDetailActivity : Hilt_ArtistDetailActivity() {
    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.artist_detail_activity)
        analyticsRepository.setScreen("ArtistDetailActivity")
        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would throw away that restored instance.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, ArtistDetailFragment.newInstance(), null)
            transaction.commit()
        }
    }
}
