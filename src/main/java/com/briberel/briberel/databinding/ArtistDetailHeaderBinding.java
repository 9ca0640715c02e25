/*
 * Binds the artist_detail_header layout, whose root is a ConstraintLayout, and exposes seven
 * required child views as final fields for callers to fill in and wire up. The inflate overloads
 * only produce a root view and pass it to bind. bind alone checks that the children exist, so a
 * layout edited to drop one of these ids fails on the first bind rather than later at a field
 * access.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.SmartTextView;

public final class ArtistDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artistImage;

  @NonNull
  public final SmartTextView artistTitle;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageButton playAllButton;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final ConstraintLayout topSection;

  private ArtistDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artistImage, @NonNull SmartTextView artistTitle,
      @NonNull LinearLayout linearLayout2, @NonNull ImageButton playAllButton,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView songTitle,
      @NonNull ConstraintLayout topSection) {
    this.rootView = rootView;
    this.artistImage = artistImage;
    this.artistTitle = artistTitle;
    this.linearLayout2 = linearLayout2;
    this.playAllButton = playAllButton;
    this.relativeLayout = relativeLayout;
    this.songTitle = songTitle;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below rather than the inflater, so the root is
    // attached at most once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.artist_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistDetailHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The seven lookups are checked in declaration order: artistImage first, topSection last. When
    // several ids are missing, only the earliest one in this sequence appears in the exception.
    // Each check breaks out before any later view is searched.
    missingId: {
      id = R.id.artistImage;
      ImageView artistImage = rootView.findViewById(id);
      if (artistImage == null) {
        break missingId;
      }

      id = R.id.artist_title;
      SmartTextView artistTitle = rootView.findViewById(id);
      if (artistTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.play_all_button;
      ImageButton playAllButton = rootView.findViewById(id);
      if (playAllButton == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = rootView.findViewById(id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.top_section;
      ConstraintLayout topSection = rootView.findViewById(id);
      if (topSection == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root must itself be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ArtistDetailHeaderBinding((ConstraintLayout) rootView, artistImage, artistTitle,
          linearLayout2, playAllButton, relativeLayout, songTitle, topSection);
    }
    // Runs only after a break, with id holding the resource that failed. getResourceName turns
    // that integer into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
