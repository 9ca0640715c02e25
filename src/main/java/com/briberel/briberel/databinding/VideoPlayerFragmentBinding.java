/*
 * Gives typed access to the video_player_fragment layout: the video surface, the ad playback
 * container, the loading animation and its text, the cast prompt and device name, the song and
 * artist text, and the logo button. The inflate overloads create the layout and pass the root to
 * bind; a caller that already has the root can call bind directly. bind looks up nine children in
 * a fixed order and builds the binding only when every one is present. Otherwise it throws an
 * exception naming the first id it could not find.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class VideoPlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adPlayback;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final TextView castDeviceName;

  @NonNull
  public final RelativeLayout castPromptLayout;

  @NonNull
  public final ImageButton briberelLogo;

  @NonNull
  public final LottieAnimationView songLoading;

  @NonNull
  public final LinearLayout songLoadingText;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final SurfaceView videoPlayback;

  private VideoPlayerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adPlayback, @NonNull TextView artistName,
      @NonNull TextView castDeviceName, @NonNull RelativeLayout castPromptLayout,
      @NonNull ImageButton briberelLogo, @NonNull LottieAnimationView songLoading,
      @NonNull LinearLayout songLoadingText, @NonNull TextView songTitle,
      @NonNull SurfaceView videoPlayback) {
    this.rootView = rootView;
    this.adPlayback = adPlayback;
    this.artistName = artistName;
    this.castDeviceName = castDeviceName;
    this.castPromptLayout = castPromptLayout;
    this.briberelLogo = briberelLogo;
    this.songLoading = songLoading;
    this.songLoadingText = songLoadingText;
    this.songTitle = songTitle;
    this.videoPlayback = videoPlayback;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no parent layout params, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false means inflate returns the FrameLayout root rather than the parent, so bind
    // receives the right view. The parent is used only to build layout params.
    View root = inflater.inflate(R.layout.video_player_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block, and id is left set to that view's id; the views are
    // found in the order listed here.
    missingId: {
      id = R.id.ad_playback;
      LinearLayout adPlayback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adPlayback == null) {
        break missingId;
      }

      id = R.id.artist_name;
      TextView artistName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.cast_device_name;
      TextView castDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (castDeviceName == null) {
        break missingId;
      }

      id = R.id.cast_prompt_layout;
      RelativeLayout castPromptLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (castPromptLayout == null) {
        break missingId;
      }

      id = R.id.briberel_logo;
      ImageButton briberelLogo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (briberelLogo == null) {
        break missingId;
      }

      id = R.id.song_loading;
      LottieAnimationView songLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (songLoading == null) {
        break missingId;
      }

      id = R.id.song_loading_text;
      LinearLayout songLoadingText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (songLoadingText == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.video_playback;
      SurfaceView videoPlayback = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayback == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all nine lookups succeed; a root of another
      // type throws ClassCastException, not the missing-view exception.
      return new VideoPlayerFragmentBinding((FrameLayout) rootView, adPlayback, artistName,
          castDeviceName, castPromptLayout, briberelLogo, songLoading, songLoadingText, songTitle,
          videoPlayback);
    }
    // For example, if song_loading is absent, the lookups for song_loading_text, song_title and
    // video_playback never run, so only song_loading is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
