/*
 * Contract for full-screen player controls. An implementer holds its views (controls and top
 * layouts, playback buttons, cast button, progress bar and video container) through getter and
 * setter pairs. It also exposes actions for showing or hiding controls, pausing, repeat mode,
 * casting, screen lock and leaving full screen.
 */
package com.briberel.briberel.ui.mediaplayers;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.mediarouter.app.MediaRouteButton;

import com.briberel.briberel.viewmodels.MediaPlayerViewModel;

public interface FullScreenUIPlayerControls {
    void applyAspectRatio();

    void closeMediaPlayer(Activity activity);

    void enableControls(boolean enabled);

    MediaRouteButton getCastButton();

    View getControlsLayout();

    ImageButton getLoopButton();

    ImageButton getNextButton();

    ImageButton getPlayButton();

    ImageButton getPrevButton();

    View getProgressBar();

    View getTopLayout();

    FrameLayout getVideoPlaybackFragment();

    View getView();

    void hideControls();

    void minimiseFullScreen(Activity activity);

    void onMediaClosed();

    void pauseSong();

    void setCastButton(MediaRouteButton mediaRouteButton);

    void setControlsLayout(View view);

    void setLoopButton(ImageButton imageButton);

    void setNextButton(ImageButton imageButton);

    void setPlayButton(ImageButton imageButton);

    void setPrevButton(ImageButton imageButton);

    void setProgressBar(View view);

    /**
     * Receives the host Activity on each call, since the interface has no accessor for it.
     */
    void setScreenLock(boolean locked, Activity activity);

    void setTopLayout(View view);

    void setVideoPlaybackFragment(FrameLayout frameLayout);

    void setView(View view);

    void setupCastButton();

    void showControls();

    void switchVisibility();

    void toggleRepeatSong();

    /**
     * The caller passes the playing state in; the interface itself keeps no playback state.
     */
    void updatePlayButton(boolean isPlaying);

    /**
     * Takes MediaPlayerViewModel's nested RepeatMode, so implementers depend on that enum.
     */
    void updateRepeatButton(MediaPlayerViewModel.RepeatMode repeatMode);
}
