/*
 * Gives typed access to the three views of the media player error layout. inflate creates the tree
 * from R.layout.media_player_error_loading and passes it to bind. bind finds error_text,
 * error_title and retry_button in that order and wraps them together with the RelativeLayout root.
 * A missing id ends the search and is named by its resource name in a NullPointerException.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MediaPlayerErrorLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTitle;

  /**
   * Typed as BribeRelButton, so the view at retry_button must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final BribeRelButton retryButton;

  private MediaPlayerErrorLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorText, @NonNull TextView errorTitle,
      @NonNull BribeRelButton retryButton) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerErrorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerErrorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, when asked for, happens through
    // addView, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.media_player_error_loading, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerErrorLoadingBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // The lookups run in a fixed order and the first null breaks out. For example, a layout
    // lacking error_title leaves id at R.id.error_title even if retry_button is also missing.
    missingId: {
      id = R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.retry_button;
      BribeRelButton retryButton = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new MediaPlayerErrorLoadingBinding((RelativeLayout) rootView, errorText, errorTitle,
          retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
