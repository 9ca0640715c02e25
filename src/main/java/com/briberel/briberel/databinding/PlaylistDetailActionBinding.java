/*
 * Wraps the inflated playlist_detail_action layout and keeps typed references to its download,
 * favourite and play-all views. Both inflate overloads build the layout without attaching it,
 * attach it by hand if asked, and pass the root to bind. bind looks up each child by id and builds
 * the holder only when all three are found. A missing view stops binding with a
 * NullPointerException that names its resource id, so a layout that drops one of these ids fails
 * at bind time rather than at first use.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.common.DownloadSongsButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PlaylistDetailActionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DownloadSongsButton downloadButton;

  public final ImageView favouriteButton;

  public final ImageButton playAllButton;

  private PlaylistDetailActionBinding(ConstraintLayout rootView,
      DownloadSongsButton downloadButton, ImageView favouriteButton,
      ImageButton playAllButton) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.favouriteButton = favouriteButton;
    this.playAllButton = playAllButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  public static PlaylistDetailActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlaylistDetailActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it instead, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.playlist_detail_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlaylistDetailActionBinding bind(View rootView) {
    // id holds the view last looked up, so a failed check reports that view's name.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first absent id is the one reported.
      id = R.id.download_button;
      DownloadSongsButton downloadButton =
          (DownloadSongsButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.favourite_button;
      ImageView favouriteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.play_all_button;
      ImageButton playAllButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playAllButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // after all three lookups succeed.
      return new PlaylistDetailActionBinding((ConstraintLayout) rootView, downloadButton,
          favouriteButton, playAllButton);
    }
    // Reached only through a break. For example, if favourite_button is absent, the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
