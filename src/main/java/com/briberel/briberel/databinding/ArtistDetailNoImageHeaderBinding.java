/*
 * Binds the artist_detail_no_image_header layout, whose root is a LinearLayout, holding the title,
 * header container, inner linear layout, play-all button and song title. Callers get an instance
 * either from an inflate overload, which inflates the layout and then binds it, or from bind on an
 * existing view. In both cases an instance appears only after bind has found all five children,
 * and a missing one raises a NullPointerException naming it.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.SmartTextView;

public final class ArtistDetailNoImageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTextView artistTitle;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageButton playAllButton;

  @NonNull
  public final TextView songTitle;

  private ArtistDetailNoImageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTextView artistTitle, @NonNull ConstraintLayout headerLayout,
      @NonNull LinearLayout linearLayout2, @NonNull ImageButton playAllButton,
      @NonNull TextView songTitle) {
    this.rootView = rootView;
    this.artistTitle = artistTitle;
    this.headerLayout = headerLayout;
    this.linearLayout2 = linearLayout2;
    this.playAllButton = playAllButton;
    this.songTitle = songTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistDetailNoImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistDetailNoImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is true it is added to parent afterwards,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.artist_detail_no_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistDetailNoImageHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Ids are tried in the order artist_title, header_layout, linearLayout2, play_all_button,
    // song_title. The first null lookup jumps past the constructor to the throw below, with id
    // naming that view.
    missingId: {
      id = R.id.artist_title;
      SmartTextView artistTitle = rootView.findViewById(id);
      if (artistTitle == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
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

      id = R.id.song_title;
      TextView songTitle = rootView.findViewById(id);
      if (songTitle == null) {
        break missingId;
      }

      // All five views were found; the cast makes the LinearLayout root a precondition of binding.
      return new ArtistDetailNoImageHeaderBinding((LinearLayout) rootView, artistTitle,
          headerLayout, linearLayout2, playAllButton, songTitle);
    }
    // The message carries the resource name of id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
