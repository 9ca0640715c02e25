/*
 * Draws a full-width card with rounded corners and a yellow-to-orange gradient, showing a
 * countdown string in large centred text. An optional title can sit above the countdown. The view
 * keeps no state, and the caller supplies the text and its colour on every call.
 */
package com.briberel.briberel.ui.blindkaraoke.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.briberel.briberel.R
import com.briberel.briberel.supporting.getColor
import com.briberel.briberel.supporting.gradientBackground
import com.briberel.briberel.ui.compose.style.largeText
import com.briberel.briberel.ui.compose.style.newBribeRelMainRegularTitle
import com.briberel.briberel.ui.compose.style.roundedCornerShapeSize
import com.briberel.briberel.ui.compose.style.bribeRelMarginMedium

class StateCountdownView {

    @Composable
    fun Root(countdown: String, textColor: Color, extraText: AnnotatedString? = null) {
        // The card is clipped before the gradient is drawn, so the gradient follows the rounded
        // corners. The padding comes last, so it spaces the content inside the coloured area.
        Box(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(roundedCornerShapeSize))
                .fillMaxWidth(1.0F)
                .wrapContentHeight()
                .gradientBackground(
                    listOf(
                        R.color.BribeRelHappyYellow.getColor(LocalContext.current),
                        R.color.BribeRelExtraOrange.getColor(LocalContext.current),
                    ),
                    360.0F,
                )
                .padding(bribeRelMarginMedium)
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                // When extraText is null, the card shows only the countdown.
                if (extraText != null) {
                    Text(
                        text = extraText, color = textColor, style = newBribeRelMainRegularTitle
                    )
                }
                // The countdown fills the card's width so that centre alignment places it in the
                // middle, whatever the width of the title above.
                Text(
                    text = countdown,
                    modifier = Modifier.padding(0.dp).fillMaxWidth(1.0F),
                    style = largeText,
                    color = textColor,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
