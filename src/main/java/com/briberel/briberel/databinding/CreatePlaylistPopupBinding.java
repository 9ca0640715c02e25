/*
 * Binds the create-playlist popup layout: a RelativeLayout root with five required children, among
 * them an EditText for the name and a Lottie loading animation. Callers either inflate the layout
 * or hand an existing root to bind. Either way, bind looks up the children in a fixed order and
 * stops at the first absent one. The fields are final and set once in the private constructor from
 * those lookups.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/** A view binding class for the create_playlist_popup layout file. */
public final class CreatePlaylistPopupBinding implements ViewBinding {

  /**
   * getRoot returns this; it is the same view bind received, cast to RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  /** The &#64;+id/confirm_button view. */
  public final BribeRelButton confirmButton;

  /** The &#64;+id/loading_animation view. */
  public final LottieAnimationView loadingAnimation;

  /** The &#64;+id/playlist_name view. */
  public final EditText playlistName;

  /** The &#64;+id/recycler_view view. */
  public final RecyclerView recyclerView;

  /** The &#64;+id/title view. */
  public final TextView title;

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static CreatePlaylistPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static CreatePlaylistPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root keeps layout params derived from parent, but it enters the tree only through the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.create_playlist_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the root's descendants, so it gives the same result whether or not the root
    // was just attached.
    return bind(root);
  }

  private CreatePlaylistPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull BribeRelButton confirmButton, @NonNull LottieAnimationView loadingAnimation,
      @NonNull EditText playlistName, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.loadingAnimation = loadingAnimation;
    this.playlistName = playlistName;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static CreatePlaylistPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order confirm_button, loading_animation, playlist_name, recycler_view,
      // title; the first null decides which ID the exception names.
      id = R.id.confirm_button;
      BribeRelButton confirmButton = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.playlist_name;
      // The cast requires playlist_name to be an EditText or a subclass of it in the layout;
      // otherwise a ClassCastException is thrown rather than the missing-view error.
      EditText playlistName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (playlistName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null, so each final field refers to a real
      // view.
      return new CreatePlaylistPopupBinding((RelativeLayout) rootView, confirmButton,
          loadingAnimation, playlistName, recyclerView, title);
    }
    // Example: with recycler_view and title both absent, id still holds R.id.recycler_view, so the
    // message names recycler_view and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
