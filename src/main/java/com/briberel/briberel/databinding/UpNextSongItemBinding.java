/*
 * Inflates or wraps the up_next_song_item layout and keeps typed references to three of its child
 * views. Both inflate methods pass the new view to bind. bind checks artist_name, linearLayout and
 * song_title in that order, and throws for the first one it cannot find. The root view must be a
 * ConstraintLayout, because bind casts it.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

/**
 * A view binding class for the layout file R.layout.up_next_song_item
 * To use this class, you can invoke one of the static methods:
 * 1. {@link UpNextSongItemBinding#inflate(LayoutInflater)}
 * 2. {@link UpNextSongItemBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 * 3. {@link UpNextSongItemBinding#bind(View)}
*/
public final class UpNextSongItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView artistName;

    public final LinearLayout linearLayout;

    public final TextView songTitle;

    private UpNextSongItemBinding(ConstraintLayout rootView, TextView artistName,
            LinearLayout linearLayout, TextView songTitle) {
        this.rootView = rootView;
        this.artistName = artistName;
        this.linearLayout = linearLayout;
        this.songTitle = songTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UpNextSongItemBinding inflate(LayoutInflater inflater) {
        // Null parent and false mean no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    public static UpNextSongItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand after inflating, so bind always receives the layout's root
        // rather than the parent. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.up_next_song_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpNextSongItemBinding bind(View rootView) {
        int id;
        // id is set before every lookup, so on a break it names the failing view. If artist_name
        // and song_title both exist but linearLayout does not, the message reports linearLayout.
        missingId: {
            id = R.id.artist_name;
            TextView artistName = rootView.findViewById(id);
            if (artistName == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.song_title;
            TextView songTitle = rootView.findViewById(id);
            if (songTitle == null) {
                break missingId;
            }

            // ClassCastException results if the root is not a ConstraintLayout.
            return new UpNextSongItemBinding((ConstraintLayout) rootView, artistName, linearLayout,
                    songTitle);
        }
        // Reached only through a break, with id still holding the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
