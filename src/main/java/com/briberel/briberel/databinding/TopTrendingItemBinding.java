/*
 * Binds the top_trending_item layout, holding three TextViews and an inner LinearLayout under a
 * LinearLayout root. inflate produces the tree and hands its root to bind. bind resolves the four
 * ids in a fixed order and either builds the instance or throws naming the first id that did not
 * resolve.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

public final class TopTrendingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView songArtist;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final TextView topTrendingNumber;

  /**
   * An inner LinearLayout found by id, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout trendingTextLayout;

  private TopTrendingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView songArtist,
      @NonNull TextView songTitle, @NonNull TextView topTrendingNumber,
      @NonNull LinearLayout trendingTextLayout) {
    this.rootView = rootView;
    this.songArtist = songArtist;
    this.songTitle = songTitle;
    this.topTrendingNumber = topTrendingNumber;
    this.trendingTextLayout = trendingTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTrendingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTrendingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.top_trending_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTrendingItemBinding bind(@NonNull View rootView) {
    int id;
    // findViewById also matches the root itself, so a root carrying one of these ids would satisfy
    // that lookup.
    missingId: {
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

      id = R.id.trending_text_layout;
      LinearLayout trendingTextLayout = rootView.findViewById(id);
      if (trendingTextLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TopTrendingItemBinding((LinearLayout) rootView, songArtist, songTitle,
          topTrendingNumber, trendingTextLayout);
    }
    // Only a break reaches here, so id holds the first unresolved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
