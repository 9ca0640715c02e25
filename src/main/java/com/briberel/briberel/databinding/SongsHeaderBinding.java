/*
 * Binds the songs header layout, whose single required child is a button of the app's
 * DownloadSongsButton type under a LinearLayout root. inflate creates the layout and forwards the
 * root to bind. bind looks the button up and either returns the binding or throws a
 * NullPointerException naming the id.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.common.DownloadSongsButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SongsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DownloadSongsButton downloadButton;

  private SongsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull DownloadSongsButton downloadButton) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it keeps the parent's layout params, and the
    // optional attach follows separately.
    View root = inflater.inflate(R.layout.songs_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.download_button;
      // The view under this id must be a DownloadSongsButton or a subclass of it. Any other type
      // raises a ClassCastException.
      DownloadSongsButton downloadButton = (DownloadSongsButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // The root handed to bind must be a LinearLayout for this cast to succeed.
      return new SongsHeaderBinding((LinearLayout) rootView, downloadButton);
    }
    // This block has only one lookup, so a message from here always names download_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
