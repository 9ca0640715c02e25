/*
 * Wraps the song pack square item layout so callers reach its seven named child views through
 * typed fields instead of repeated lookups. A binding comes either from inflate, which inflates
 * the layout and hands the new root to bind, or from bind alone on a view that already exists,
 * such as one a list adapter reuses. bind resolves every child by id before it builds the object,
 * so a finished binding holds no null view fields. If any id is absent, bind throws rather than
 * returning a partial binding.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SongpackSquareItemBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the view passed to bind, so that view must be a ConstraintLayout
   * or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout membersOnly;

  @NonNull
  public final LinearLayout membersOnlySignUpText;

  @NonNull
  public final CardView songPackCard;

  @NonNull
  public final TextView songPackDescription;

  @NonNull
  public final ImageView songPackImage;

  @NonNull
  public final TextView songPackTitle;

  @NonNull
  public final ConstraintLayout subtitleLayout;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all of its
   * null checks pass.
   */
  private SongpackSquareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout membersOnly, @NonNull LinearLayout membersOnlySignUpText,
      @NonNull CardView songPackCard, @NonNull TextView songPackDescription,
      @NonNull ImageView songPackImage, @NonNull TextView songPackTitle,
      @NonNull ConstraintLayout subtitleLayout) {
    this.rootView = rootView;
    this.membersOnly = membersOnly;
    this.membersOnlySignUpText = membersOnlySignUpText;
    this.songPackCard = songPackCard;
    this.songPackDescription = songPackDescription;
    this.songPackImage = songPackImage;
    this.songPackTitle = songPackTitle;
    this.subtitleLayout = subtitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongpackSquareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongpackSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent still supplies
    // layout params for the root, and attaching is left to the next step, so bind receives the
    // item root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.songpack_square_item, parent, false);
    // Passing true with a null parent throws a NullPointerException here, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongpackSquareItemBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a failed lookup breaks out of the block it
    // still names that id for the error message.
    int id;
    // Each lookup breaks out of this labelled block on null, and only a complete set of views
    // reaches the return inside it. The label and the later local String can both be named
    // missingId because labels live in their own namespace.
    missingId: {
      id = R.id.members_only;
      // The cast assumes the layout puts a LinearLayout under this id. Any other view type gives a
      // ClassCastException, not the missing-id error.
      LinearLayout membersOnly = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (membersOnly == null) {
        break missingId;
      }

      id = R.id.members_only_sign_up_text;
      LinearLayout membersOnlySignUpText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (membersOnlySignUpText == null) {
        break missingId;
      }

      id = R.id.songPackCard;
      CardView songPackCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (songPackCard == null) {
        break missingId;
      }

      id = R.id.songPackDescription;
      TextView songPackDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (songPackDescription == null) {
        break missingId;
      }

      id = R.id.songPackImage;
      ImageView songPackImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (songPackImage == null) {
        break missingId;
      }

      id = R.id.songPackTitle;
      TextView songPackTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (songPackTitle == null) {
        break missingId;
      }

      id = R.id.subtitle_layout;
      ConstraintLayout subtitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      return new SongpackSquareItemBinding((ConstraintLayout) rootView, membersOnly,
          membersOnlySignUpText, songPackCard, songPackDescription, songPackImage, songPackTitle,
          subtitleLayout);
    }
    // Reached only through a break. When several ids are missing, the one reported is the first in
    // lookup order, for example members_only before songPackTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
