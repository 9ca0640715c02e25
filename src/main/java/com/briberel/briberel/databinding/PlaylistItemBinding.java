/*
 * Binds the playlist_item layout: a ConstraintLayout root holding a playlist card with image,
 * title, type and subtitle views, downloaded and favourite indicators, a menu button and an
 * add-playlist text block. inflate builds the root detached, attaches it on request, and passes it
 * to bind. bind checks twelve children and throws a NullPointerException naming the first one
 * missing. Two children, playlistImageContainer and textParent, are looked up without a check and
 * may be null in a returned binding, so code using them must test for null first.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PlaylistItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView addPlaylistText;

  public final LinearLayout addPlaylistTextLayout;

  /**
   * Required, like every field except playlistImageContainer and textParent.
   */
  public final ImageView downloaded;

  public final LinearLayout downloadedLayout;

  public final ImageView favourite;

  public final CardView imageLayout;

  public final ImageButton menuButton;

  public final ImageView playlistImage;

  /**
   * May be null, because bind stores the lookup result without checking it.
   */
  public final RelativeLayout playlistImageContainer;

  public final LinearLayout playlistTextLayout;

  public final TextView playlistTitle;

  public final TextView playlistType;

  public final ConstraintLayout subtitleLayout;

  /**
   * May be null, because bind stores the lookup result without checking it.
   */
  public final RelativeLayout textParent;

  /**
   * Stores references as passed. Only the two unchecked views can arrive here as null.
   */
  private PlaylistItemBinding(ConstraintLayout rootView, TextView addPlaylistText,
      LinearLayout addPlaylistTextLayout, ImageView downloaded,
      LinearLayout downloadedLayout, ImageView favourite,
      CardView imageLayout, ImageButton menuButton,
      ImageView playlistImage, RelativeLayout playlistImageContainer,
      LinearLayout playlistTextLayout, TextView playlistTitle,
      TextView playlistType, ConstraintLayout subtitleLayout,
      RelativeLayout textParent) {
    this.rootView = rootView;
    this.addPlaylistText = addPlaylistText;
    this.addPlaylistTextLayout = addPlaylistTextLayout;
    this.downloaded = downloaded;
    this.downloadedLayout = downloadedLayout;
    this.favourite = favourite;
    this.imageLayout = imageLayout;
    this.menuButton = menuButton;
    this.playlistImage = playlistImage;
    this.playlistImageContainer = playlistImageContainer;
    this.playlistTextLayout = playlistTextLayout;
    this.playlistTitle = playlistTitle;
    this.playlistType = playlistType;
    this.subtitleLayout = subtitleLayout;
    this.textParent = textParent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PlaylistItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlaylistItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params to the root, while
    // attachToRoot false leaves attaching to addView below. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order. Only required views assign id before their lookup, so the reported
   * id is always the first required view found missing.
   */
  public static PlaylistItemBinding bind(View rootView) {
    // id holds the required view last looked up, so a failed check reports that view's name.
    int id;
    missingId: {
      id = R.id.add_playlist_text;
      TextView addPlaylistText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addPlaylistText == null) {
        break missingId;
      }

      id = R.id.add_playlist_text_layout;
      LinearLayout addPlaylistTextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addPlaylistTextLayout == null) {
        break missingId;
      }

      id = R.id.downloaded;
      ImageView downloaded = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloaded == null) {
        break missingId;
      }

      id = R.id.downloaded_layout;
      LinearLayout downloadedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadedLayout == null) {
        break missingId;
      }

      id = R.id.favourite;
      ImageView favourite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      // image_layout is cast to CardView, so a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
      id = R.id.image_layout;
      CardView imageLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.playlist_image;
      ImageView playlistImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playlistImage == null) {
        break missingId;
      }

      // Optional view: it may be null.
      RelativeLayout playlistImageContainer = (RelativeLayout) ViewBindings
          .findChildViewById(rootView, R.id.playlist_image_container);

      // This check runs whether or not the container lookup just before it succeeded. A missing
      // container alone never stops binding.
      id = R.id.playlist_text_layout;
      LinearLayout playlistTextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playlistTextLayout == null) {
        break missingId;
      }

      id = R.id.playlist_title;
      TextView playlistTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      id = R.id.playlist_type;
      TextView playlistType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playlistType == null) {
        break missingId;
      }

      // subtitle_layout is the last required view. A layout missing only text_parent still binds.
      id = R.id.subtitle_layout;
      ConstraintLayout subtitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      // Optional view: it may be null.
      RelativeLayout textParent =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.text_parent);

      // playlistImageContainer and textParent are passed as found, possibly null. The root cast
      // throws ClassCastException if it is not a ConstraintLayout.
      return new PlaylistItemBinding((ConstraintLayout) rootView, addPlaylistText,
          addPlaylistTextLayout, downloaded, downloadedLayout, favourite, imageLayout, menuButton,
          playlistImage, playlistImageContainer, playlistTextLayout, playlistTitle, playlistType,
          subtitleLayout, textParent);
    }
    // Reached only through a break. For example, if the first six required views exist but
    // menu_button does not, the message names menu_button and later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
