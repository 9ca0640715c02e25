/*
 * Binds the song_request_activity layout, whose FrameLayout root holds a LottieAnimationView and a
 * WebView. inflate builds the layout and forwards its root to bind. bind checks loading and then
 * webview, and builds the object only when both are found.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class SongRequestActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final WebView webview;

  private SongRequestActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull WebView webview) {
    this.rootView = rootView;
    this.loading = loading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongRequestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongRequestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent, which bind needs; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.song_request_activity, parent, false);
    // attachToParent set to true needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongRequestActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.loading;
      // The view with this id must be a LottieAnimationView, or the cast throws
      // ClassCastException.
      LottieAnimationView loading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new SongRequestActivityBinding((FrameLayout) rootView, loading, webview);
    }
    // If webview is absent, id still holds R.id.webview, so the message ends with
    // "<package>:id/webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
