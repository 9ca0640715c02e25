/*
 * Picks a note drawable for a theme by passing the theme through BribeRelColour.pickColour and
 * then mapping the chosen colour to one of five icons. The result is the drawable resource id.
 */
package com.briberel.briberel.supporting

import com.briberel.briberel.R

enum class BribeRelNoteIcons(val icon: Int) {
    BlueSongNote(R.drawable.sk_note_blue),
    GreenSongNote(R.drawable.sk_note_green),
    PinkSongNote(R.drawable.sk_note_pink),
    PurpleSongNote(R.drawable.sk_note_purple),
    OrangeSongNote(R.drawable.sk_note_orange);


    companion object {
        private fun songIconFromBrandColor(colour: BribeRelColour): BribeRelNoteIcons {
            return when (colour) {
                BribeRelColour.Pink ->  PinkSongNote
                // There is no yellow note, so Yellow shares the orange one. For example, theme 5
                // gives Yellow and so the orange icon.
                BribeRelColour.Yellow -> OrangeSongNote
                BribeRelColour.Green -> GreenSongNote
                BribeRelColour.Blue -> BlueSongNote
                BribeRelColour.Purple -> PurpleSongNote
                BribeRelColour.Orange -> OrangeSongNote
            }
        }

        fun icon(theme: Int): Int {
            return songIconFromBrandColor(
                BribeRelColour.pickColour(theme)
            ).icon
        }
    }
}
