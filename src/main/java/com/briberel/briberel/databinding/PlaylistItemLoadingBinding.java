/*
 * Wraps an inflated playlist_item_loading layout, whose root is a Facebook Shimmer
 * ShimmerFrameLayout, and exposes its child views as public final fields. Both inflate overloads
 * end in bind. bind looks up each child by id, throws if a required one is absent, and hands the
 * results to the private constructor. Three containers are optional: bind leaves them null when
 * the layout lacks them, so callers must null-check playlistImageContainer, playlistTextContainer
 * and textParent before use.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class PlaylistItemLoadingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ShimmerFrameLayout, so a root of any other
   * class fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView addPlaylistText;

  @NonNull
  public final LinearLayout addPlaylistTextLayout;

  @NonNull
  public final ImageView playlistImage;

  /**
   * bind does not require this view, so it is null when the inflated layout has no view with this
   * id.
   */
  @Nullable
  public final RelativeLayout playlistImageContainer;

  @Nullable
  public final LinearLayout playlistTextContainer;

  @NonNull
  public final LinearLayout playlistTextLayout;

  @NonNull
  public final TextView playlistTitle;

  @NonNull
  public final TextView playlistType;

  @Nullable
  public final RelativeLayout textParent;

  private PlaylistItemLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView addPlaylistText, @NonNull LinearLayout addPlaylistTextLayout,
      @NonNull ImageView playlistImage, @Nullable RelativeLayout playlistImageContainer,
      @Nullable LinearLayout playlistTextContainer, @NonNull LinearLayout playlistTextLayout,
      @NonNull TextView playlistTitle, @NonNull TextView playlistType,
      @Nullable RelativeLayout textParent) {
    this.rootView = rootView;
    this.addPlaylistText = addPlaylistText;
    this.addPlaylistTextLayout = addPlaylistTextLayout;
    this.playlistImage = playlistImage;
    this.playlistImageContainer = playlistImageContainer;
    this.playlistTextContainer = playlistTextContainer;
    this.playlistTextLayout = playlistTextLayout;
    this.playlistTitle = playlistTitle;
    this.playlistType = playlistType;
    this.textParent = textParent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and inflate
    // returns the new root rather than the parent. Attaching is then done by hand, which means
    // bind always sees the layout's own root. If attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.playlist_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistItemLoadingBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, so a missing one is named in the exception.
    int id;
    // A missing required view leaves this labelled block through break and falls through to the
    // throw below. When every required view is found, the method returns from inside the block.
    missingId: {
      id = R.id.add_playlist_text;
      TextView addPlaylistText = ViewBindings.findChildViewById(rootView, id);
      if (addPlaylistText == null) {
        break missingId;
      }

      id = R.id.add_playlist_text_layout;
      LinearLayout addPlaylistTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPlaylistTextLayout == null) {
        break missingId;
      }

      id = R.id.playlist_image;
      ImageView playlistImage = ViewBindings.findChildViewById(rootView, id);
      if (playlistImage == null) {
        break missingId;
      }

      // Optional lookups skip both the id assignment and the null check. A missing container
      // therefore passes through as null and is never named in the exception message.
      RelativeLayout playlistImageContainer = ViewBindings.findChildViewById(rootView, R.id.playlist_image_container);

      LinearLayout playlistTextContainer = ViewBindings.findChildViewById(rootView, R.id.playlist_text_container);

      id = R.id.playlist_text_layout;
      LinearLayout playlistTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistTextLayout == null) {
        break missingId;
      }

      id = R.id.playlist_title;
      TextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      id = R.id.playlist_type;
      TextView playlistType = ViewBindings.findChildViewById(rootView, id);
      if (playlistType == null) {
        break missingId;
      }

      RelativeLayout textParent = ViewBindings.findChildViewById(rootView, R.id.text_parent);

      return new PlaylistItemLoadingBinding((ShimmerFrameLayout) rootView, addPlaylistText,
          addPlaylistTextLayout, playlistImage, playlistImageContainer, playlistTextContainer,
          playlistTextLayout, playlistTitle, playlistType, textParent);
    }
    // Turns the numeric id into its full resource name. For example, if playlist_title is missing,
    // id was last set to R.id.playlist_title, so the message ends in id/playlist_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
