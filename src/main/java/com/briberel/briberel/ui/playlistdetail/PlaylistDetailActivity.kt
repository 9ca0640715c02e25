/*
 * Hosts the playlist detail screen: after Hilt injection it watches for lost connectivity, records
 * the screen for analytics and puts the detail fragment into its container.
 */
package com.briberel.briberel.ui.playlistdetail

import android.os.Bundle
import com.briberel.briberel.R
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.repositories.AnalyticsRepositoryImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlaylistDetailActivity : Hilt_PlaylistDetailActivity() {

    @Inject
    lateinit var networkConnectionManager: NetworkConnectionManager

    @Inject
    lateinit var analyticsRepository: AnalyticsRepositoryImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt sets the injected fields during super.onCreate, so they can only be used after this
        // call.
        super.onCreate(savedInstanceState)

        networkConnectionManager.observeNoNetwork(this)

        analyticsRepository.setScreen("PlaylistDetailActivity")

        setContentView(R.layout.playlist_detail_activity)
        // A recreated activity gets its fragment back from saved state, so a new one is added only
        // on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PlaylistDetailFragment.newInstance())
                .commitNow()
        }
    }
}
