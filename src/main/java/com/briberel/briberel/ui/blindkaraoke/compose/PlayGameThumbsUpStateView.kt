/*
 * Fills the screen with green and plays the thumbs-up Lottie animation in its centre, embedding
 * the Android LottieAnimationView through AndroidView.
 */
package com.briberel.briberel.ui.blindkaraoke.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.airbnb.lottie.LottieAnimationView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.BribeRelColour
import com.briberel.briberel.supporting.getColor

class PlayGameThumbsUpStateView() {

    @Composable
    fun Root() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(BribeRelColour.Green.colour.getColor(LocalContext.current), shape = RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // The embedded view is 150dp tall and painted the same green as the Box, so its edges
            // do not show against the background.
            AndroidView(
                modifier = Modifier
                    .height(150.dp)
                    .background(BribeRelColour.Green.colour.getColor(LocalContext.current), shape = RectangleShape),
                factory = { context ->
                    LottieAnimationView(context).apply {
                        // The factory runs when the AndroidView first enters composition, not on
                        // each recomposition, so the animation is loaded and started once each
                        // time this screen appears.
                        setAnimation(R.raw.thumbsup)
                        playAnimation()
                    }
                },
            )
        }
    }
}
