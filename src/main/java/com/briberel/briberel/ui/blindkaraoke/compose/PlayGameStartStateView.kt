/*
 * Builds the screen shown before a round: a centred prompt to hand over the device, an optional
 * ad-free upsell image and a START button. The view model decides whether ads are on and records
 * the upgrade tap. The delegate receives the start action, so this class only lays out content and
 * forwards taps.
 */
package com.briberel.briberel.ui.blindkaraoke.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.briberel.briberel.R
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.compose.ComposeBribeRelButton
import com.briberel.briberel.ui.compose.style.newBribeRelMainTitle
import com.briberel.briberel.ui.compose.style.bribeRelLargeMargin
import com.briberel.briberel.ui.compose.style.bribeRelMarginMedium
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameViewModel

class PlayGameStartStateView(
    val viewModel : BlindKaraokePlayGameViewModel,
    private val delegate : PlayGameContentViewDelegate
)
{
    companion object {
        const val PASS_DEVICE = "Pass device to player"
    }

    @Composable
    private fun Message() {
        Text(
            modifier = Modifier
                .padding(horizontal = 60.dp, vertical = bribeRelLargeMargin),

            text = PASS_DEVICE,
            color = Color.White,
            style = newBribeRelMainTitle,
            textAlign = TextAlign.Center)
    }

    @Composable
    private fun NoAdsPanel() {
        Image(
            painter = painterResource(R.drawable.go_ad_free_small),
            contentDescription = "How to play button",
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = bribeRelMarginMedium)
                .clickable {
                    // The view model is told of the upgrade before the navigator opens the premium
                    // subscription screen.
                    viewModel.upgradeToPremium()
                    Navigator.instance.navigateToPremiumSubscription()
                }
        )
    }

    @Composable
    fun Root() {
        Column(
            modifier = Modifier
                .padding(bribeRelLargeMargin),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Equal-weight spacers above and below the message centre it in the height left over
            // after the panel and button, which stay at the bottom.
            Spacer(Modifier.weight(1f))
            Message()
            Spacer(Modifier.weight(1f))
            // adsEnabled is a plain call, not observed state, so the panel appears or disappears
            // only when Root recomposes for some other reason.
            if (viewModel.adsEnabled()) {
                NoAdsPanel()
            }
            ComposeBribeRelButton("START", {
                delegate.start()
            })
        }
    }
}
