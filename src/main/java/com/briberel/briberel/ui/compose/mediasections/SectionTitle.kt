/*
 * Draws a section heading, indented by the screen margin, with fixed spacing above and below it.
 * When the title is empty, nothing is drawn.
 */
package com.briberel.briberel.ui.compose.mediasections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.briberel.briberel.ui.compose.style.newBribeRelSubTitleBold
import com.briberel.briberel.ui.compose.style.bribeRelScreenMargin
import com.briberel.briberel.ui.compose.style.bribeRelSectionMargin
import com.briberel.briberel.ui.compose.style.bribeRelTitleSectionMargin

@Composable
fun TitleSection(title: String) {
    // An empty title also skips both spacers, so a section without a heading adds no vertical gap
    // before its content.
    if (title != "") {
        Spacer(Modifier.height(bribeRelSectionMargin))
        Text(
            text = title,
            modifier = Modifier.padding(start = bribeRelScreenMargin, top = 0.dp, end = 0.dp, bottom = 0.dp),
            textAlign = TextAlign.Center,
            style = newBribeRelSubTitleBold
        )
        Spacer(Modifier.height(bribeRelTitleSectionMargin))
    }
}
