/*
 * Gives the activity's MediaPlayerViewModel to the VideoPlayerService singleton on creation and
 * again on each resume, so the service always holds the view model of the activity that most
 * recently came to the front.
 */
package com.briberel.briberel

import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.briberel.briberel.ui.mediaplayers.VideoPlayerService
import com.briberel.briberel.viewmodels.MediaPlayerViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BribeRelActivity : Hilt_BribeRelActivity() {

    private val mediaPlayerViewModel: MediaPlayerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        VideoPlayerService.instance().setViewModel(this, mediaPlayerViewModel)
    }

    override fun onResume() {
        super.onResume()
        // Registering again on resume lets this activity take the shared service back if another
        // activity registered its own view model in the meantime.
        VideoPlayerService.instance().setViewModel(this, mediaPlayerViewModel)
    }
}
