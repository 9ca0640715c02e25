/*
 * Gives typed access to the views of the top_songs_item layout, so a caller can reach the song
 * title, artist name, score, rating star, notes icon and containers without looking up ids again.
 * The inflate overloads build the layout and then pass its root to bind, or a caller can pass a
 * root it already has to bind directly. bind looks up each required child in a fixed order and
 * builds the binding only when all of them are found. Otherwise it throws an exception that names
 * the first id it could not find.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.briberel.briberel.R;
import com.briberel.briberel.ui.BadgeRatingStar;

import androidx.viewbinding.ViewBindings;

public final class TopSongsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final FlexboxLayout headerSection;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final BadgeRatingStar ratingBar;

  @NonNull
  public final TextView score;

  /**
   * This is the same object as rootView and not a separate child: bind fills it by casting the
   * root, so both fields always refer to one view.
   */
  @NonNull
  public final ConstraintLayout songItemLayout;

  @NonNull
  public final TextView songTitle;

  private TopSongsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artistName,
      @NonNull RelativeLayout endLayout, @NonNull FlexboxLayout headerSection,
      @NonNull LinearLayout linearLayout, @NonNull ImageView notesIcon,
      @NonNull BadgeRatingStar ratingBar, @NonNull TextView score,
      @NonNull ConstraintLayout songItemLayout, @NonNull TextView songTitle) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.endLayout = endLayout;
    this.headerSection = headerSection;
    this.linearLayout = linearLayout;
    this.notesIcon = notesIcon;
    this.ratingBar = ratingBar;
    this.score = score;
    this.songItemLayout = songItemLayout;
    this.songTitle = songTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSongsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSongsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent, and bind needs that
    // root; passing the parent still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.top_songs_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSongsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, and id still holds the id that
    // was just tried; the constructor runs only when all eight lookups succeed.
    missingId: {
      id = R.id.artist_name;
      TextView artistName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.end_layout;
      RelativeLayout endLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.header_section;
      FlexboxLayout headerSection = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.notes_icon;
      ImageView notesIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notesIcon == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      BadgeRatingStar ratingBar = (BadgeRatingStar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // No lookup or null check is needed because this view is the root, so it never sets id. If
      // the root is not a ConstraintLayout, the cast throws ClassCastException rather than the
      // missing-view exception.
      ConstraintLayout songItemLayout = (ConstraintLayout) rootView;

      id = R.id.song_title;
      TextView songTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      return new TopSongsItemBinding((ConstraintLayout) rootView, artistName, endLayout,
          headerSection, linearLayout, notesIcon, ratingBar, score, songItemLayout, songTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if end_layout
    // and score are both absent, the checks stop at end_layout, so only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
