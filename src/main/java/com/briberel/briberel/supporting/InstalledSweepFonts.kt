/*
 * Builds the selectable font list, where each FontChoice pairs a display label with a Compose
 * TextStyle and a platform Typeface for the same font resource. The Compose side wraps the
 * resource in a FontFamily, and the platform side loads it through ResourcesCompat.getFont using
 * the given context. Every call builds a fresh array and loads each typeface again.
 */
package com.briberel.briberel.supporting

import android.content.Context
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.core.content.res.ResourcesCompat
import com.briberel.briberel.R
import com.briberel.lyrictrackerdroid.model.FontChoice

/**
 * Holds no state; the class exists only to host the companion factory.
 */
class InstalledSweepFonts {
    companion object {
        /**
         * Returns seven entries in a fixed order, so an entry's index depends on its position
         * here. Adding, removing or reordering entries changes which font any stored index refers
         * to. The label, TextStyle and Typeface of one entry must name the same R.font resource,
         * or the Compose preview and the platform rendering will disagree. Each typeface comes
         * from ResourcesCompat.getFont, whose result type is nullable.
         */
        fun availableFonts(context: Context): Array<FontChoice> {
            return arrayOf(
                FontChoice(
                    "Roboto (Bold)",
                    TextStyle(
                        fontFamily = FontFamily(
                            Font(
                                R.font.roboto_bold,
                            )
                        )
                    ),
                    ResourcesCompat.getFont(context, R.font.roboto_bold),
                ),
                FontChoice(
                    "Sharp Grotesk (Bold)",
                    TextStyle(
                        fontFamily = FontFamily(
                            Font(
                                R.font.sharp_grotesk_bold_25,
                            )
                        )
                    ),
                    ResourcesCompat.getFont(context, R.font.sharp_grotesk_bold_25),
                ),
                FontChoice(
                    "Roboto (Light)",
                    TextStyle(
                        fontFamily = FontFamily(
                            Font(
                                R.font.roboto_light,
                            )
                        )
                    ),
                    ResourcesCompat.getFont(context, R.font.roboto_light),
                ),
                FontChoice(
                    "Montserrat (Extra Light)",
                    TextStyle(
                        fontFamily = FontFamily(
                            Font(
                                R.font.montserrat_extra_light,
                            )
                        )
                    ),
                    ResourcesCompat.getFont(context, R.font.montserrat_extra_light),
                ),
                FontChoice(
                    "PT Sans (Bold)",
                    TextStyle(
                        fontFamily = FontFamily(
                            Font(
                                R.font.pt_sans_bold,
                            )
                        )
                    ),
                    ResourcesCompat.getFont(context, R.font.pt_sans_bold),
                ),
                FontChoice(
                    "Open Sans (Semi Bold)",
                    TextStyle(
                        fontFamily = FontFamily(
                            Font(
                                R.font.opensans_semi_bold,
                            )
                        )
                    ),
                    ResourcesCompat.getFont(context, R.font.opensans_semi_bold),
                ),
                FontChoice(
                    "Poppins (Bold)",
                    TextStyle(
                        fontFamily = FontFamily(
                            Font(
                                R.font.poppins_bold,
                            )
                        )
                    ),
                    ResourcesCompat.getFont(context, R.font.poppins_bold),
                ),
            )
        }
    }
}
