/*
 * Inflates or wraps the top_trending_item_shimmer layout and keeps typed references to its four
 * child views, so callers reach them without repeated lookups. Both inflate methods end in bind,
 * which looks up each required child by ID. It builds the binding only when all four are found,
 * and otherwise throws an exception naming the first ID that is missing. The root view must be a
 * LinearLayout, because bind casts it.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

/**
 * A view binding class for the layout file R.layout.top_trending_item_shimmer
 * To use this class, you can invoke one of the static methods:
 * 1. {@link TopTrendingItemShimmerBinding#inflate(LayoutInflater)}
 * 2. {@link TopTrendingItemShimmerBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 * 3. {@link TopTrendingItemShimmerBinding#bind(View)}
*/
public final class TopTrendingItemShimmerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout playlistTextLayout;

    public final TextView songArtist;

    public final TextView songTitle;

    public final TextView topTrendingNumber;

    /**
     * Private, so an instance exists only after bind has found every child view.
     */
    private TopTrendingItemShimmerBinding(LinearLayout rootView, LinearLayout playlistTextLayout,
            TextView songArtist, TextView songTitle, TextView topTrendingNumber) {
        this.rootView = rootView;
        this.playlistTextLayout = playlistTextLayout;
        this.songArtist = songArtist;
        this.songTitle = songTitle;
        this.topTrendingNumber = topTrendingNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TopTrendingItemShimmerBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, no parent layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static TopTrendingItemShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated unattached, so the returned View is the layout's own root
        // and not the parent, which bind could not cast. When attachToParent is true, parent must
        // be non-null or addView fails.
        View root = inflater.inflate(R.layout.top_trending_item_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TopTrendingItemShimmerBinding bind(View rootView) {
        int id;
        // Each step stores its ID before the lookup, so a break leaves id holding the ID that
        // failed. For example, if song_title is absent, id equals R.id.song_title when control
        // leaves the block. Only when all four lookups succeed does control reach the return.
        missingId: {
            id = R.id.playlist_text_layout;
            LinearLayout playlistTextLayout = rootView.findViewById(id);
            if (playlistTextLayout == null) {
                break missingId;
            }

            id = R.id.song_artist;
            TextView songArtist = rootView.findViewById(id);
            if (songArtist == null) {
                break missingId;
            }

            id = R.id.song_title;
            TextView songTitle = rootView.findViewById(id);
            if (songTitle == null) {
                break missingId;
            }

            id = R.id.top_trending_number;
            TextView topTrendingNumber = rootView.findViewById(id);
            if (topTrendingNumber == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new TopTrendingItemShimmerBinding((LinearLayout) rootView, playlistTextLayout,
                    songArtist, songTitle, topTrendingNumber);
        }
        // This is reached only after a break. getResourceName turns the numeric ID into its
        // readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
