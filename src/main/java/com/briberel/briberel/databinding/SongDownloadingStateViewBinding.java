/*
 * Binds the song_downloading_state_view layout and exposes an ImageView and a LottieAnimationView
 * under a RelativeLayout root. inflate builds the layout and hands its root to bind, and bind can
 * also take a root that was inflated elsewhere. bind checks both ids in order and fails with the
 * name of the first one it does not find.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class SongDownloadingStateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView downloadState;

  @NonNull
  public final LottieAnimationView downloading;

  private SongDownloadingStateViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView downloadState, @NonNull LottieAnimationView downloading) {
    this.rootView = rootView;
    this.downloadState = downloadState;
    this.downloading = downloading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongDownloadingStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongDownloadingStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind needs; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.song_downloading_state_view, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongDownloadingStateViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break skips the return at the end of this block, so the lines after the block run only on
    // a failed lookup.
    missingId: {
      id = R.id.download_state;
      ImageView downloadState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadState == null) {
        break missingId;
      }

      id = R.id.downloading;
      // The element with the downloading id must be a LottieAnimationView, or this cast throws
      // ClassCastException.
      LottieAnimationView downloading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (downloading == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new SongDownloadingStateViewBinding((RelativeLayout) rootView, downloadState,
          downloading);
    }
    // A missing downloading view, for example, yields "Missing required view with ID:
    // <package>:id/downloading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
