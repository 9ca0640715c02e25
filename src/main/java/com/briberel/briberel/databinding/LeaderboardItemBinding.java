/*
 * Wraps one leaderboard row layout so its seven child views can be reached as typed fields instead
 * of repeated id lookups. Callers either inflate the row layout, which then calls bind, or pass an
 * already inflated row view straight to bind. bind looks up each required child in a fixed order
 * and builds the holder only when all of them are found. So every public field is non-null once an
 * instance exists; otherwise bind throws, naming the first missing id.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances come only from bind through the private constructor, so the field set is fixed for the
 * life of the holder.
 */
public final class LeaderboardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final TextView handle;

  @NonNull
  public final FlexboxLayout headerSection;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView position;

  @NonNull
  public final BadgeRatingStar ratingBar;

  @NonNull
  public final TextView score;

  private LeaderboardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout endLayout, @NonNull TextView handle,
      @NonNull FlexboxLayout headerSection, @NonNull LinearLayout linearLayout,
      @NonNull TextView position, @NonNull BadgeRatingStar ratingBar, @NonNull TextView score) {
    this.rootView = rootView;
    this.endLayout = endLayout;
    this.handle = handle;
    this.headerSection = headerSection;
    this.linearLayout = linearLayout;
    this.position = position;
    this.ratingBar = ratingBar;
    this.score = score;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without adding it. The inflater then returns the row root rather than the
    // parent, which is the view bind must receive; attaching is done separately below.
    View root = inflater.inflate(R.layout.leaderboard_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.end_layout;
      // If end_layout is found but handle is not, id still holds R.id.handle when the break runs,
      // so the exception names handle and no later view is searched for.
      RelativeLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.handle;
      TextView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.header_section;
      FlexboxLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      BadgeRatingStar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LeaderboardItemBinding((ConstraintLayout) rootView, endLayout, handle,
          headerSection, linearLayout, position, ratingBar, score);
    }
    // Reached only through a break, so id always holds the failed lookup's id, which
    // getResourceName turns into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
