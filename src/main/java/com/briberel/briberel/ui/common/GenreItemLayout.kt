/*
 * Inflates genre_item into a RelativeLayout and shows a PlaylistViewModel as an uppercased genre
 * label. The label's text colour reflects the playlist's colour and whether it is selected.
 * setGenre must run before setBackgroundColour, because genre is lateinit and reading it earlier
 * throws.
 */
package com.briberel.briberel.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.briberel.briberel.R
import com.briberel.briberel.ui.BribeRelColour
import com.briberel.briberel.ui.SmartTextView

class GenreItemLayout : RelativeLayout {
    private lateinit var genreText: SmartTextView;
    private lateinit var genre: com.briberel.briberel.viewmodels.PlaylistViewModel;

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors delegate here, so every creation path inflates the layout and
     * finds genre_name. Passing attachToRoot as true adds the inflated views as children of this
     * layout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        var component = LayoutInflater.from(context).inflate(R.layout.genre_item, this, true);

        genreText = component.findViewById(R.id.genre_name);
    }

    fun setGenre(genre: com.briberel.briberel.viewmodels.PlaylistViewModel) {
        this.genre = genre;
        // The playlist name must be non-null; a null name throws before any colour is set.
        genreText.text = genre.playlistModel.name!!.uppercase();

        setBackgroundColour();
    }

    /**
     * Sets the text colour of genreText, not this layout's background. The colour starts as
     * BribeRelCoolBlue, is replaced by a non-zero mapColour result, and becomes
     * BribeRelDimmedBackground whenever the genre is unselected. For example, an unselected genre
     * with a mapped colour still shows dimmed.
     */
    fun setBackgroundColour() {
        var colour = R.color.BribeRelCoolBlue;

        if (genre.playlistModel.colour != null) {
            // A mapColour result of 0 counts as no mapping and keeps the default.
            if (BribeRelColour.mapColour(genre.playlistModel.colour!!) != 0) {
                colour = BribeRelColour.mapColour(genre.playlistModel.colour!!)
            }
        }

        var colouring = ContextCompat.getColor(this.context, colour);

        if (!genre.selected) {
            colour = R.color.BribeRelDimmedBackground;
            colouring = ContextCompat.getColor(this.context, colour);
        }

        genreText.smartTextColour = colouring;
        // Forces a redraw so the new colour shows immediately.
        genreText.invalidate();
    }
}
