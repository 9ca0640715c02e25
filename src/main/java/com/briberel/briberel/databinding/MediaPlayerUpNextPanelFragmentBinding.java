/*
 * Binds media_player_up_next_panel_fragment, a FrameLayout root holding the up-next panel. The
 * panel has title and subtitle texts with their container, a drop-shadow layout, the list of
 * upcoming songs, repeat and show buttons, an up-next label and its container. bind is the single
 * place where all nine children are found and verified; both inflate overloads route through it. A
 * missing child aborts with a NullPointerException naming it, so no instance ever holds a null
 * field.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

public final class MediaPlayerUpNextPanelFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentSubTitle;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final LinearLayout contentTitleContainer;

  @NonNull
  public final RelativeLayout dropShadow;

  @NonNull
  public final RecyclerView nextUpSongs;

  @NonNull
  public final ImageButton repeatSongs;

  @NonNull
  public final ImageButton showSongs;

  @NonNull
  public final TextView upNext;

  @NonNull
  public final ConstraintLayout upNextContainer;

  private MediaPlayerUpNextPanelFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contentSubTitle, @NonNull TextView contentTitle,
      @NonNull LinearLayout contentTitleContainer, @NonNull RelativeLayout dropShadow,
      @NonNull RecyclerView nextUpSongs, @NonNull ImageButton repeatSongs,
      @NonNull ImageButton showSongs, @NonNull TextView upNext,
      @NonNull ConstraintLayout upNextContainer) {
    this.rootView = rootView;
    this.contentSubTitle = contentSubTitle;
    this.contentTitle = contentTitle;
    this.contentTitleContainer = contentTitleContainer;
    this.dropShadow = dropShadow;
    this.nextUpSongs = nextUpSongs;
    this.repeatSongs = repeatSongs;
    this.showSongs = showSongs;
    this.upNext = upNext;
    this.upNextContainer = upNextContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerUpNextPanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerUpNextPanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and attaching is done below only when attachToParent is true.
    // In that case parent must not be null.
    View root = inflater.inflate(R.layout.media_player_up_next_panel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerUpNextPanelFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Nine lookups run in the order below, from content_sub_title to up_next_container. The first
    // null one breaks out, leaving id set to it. Views after it are never searched, so one
    // exception reports only one missing id even when several are absent.
    missingId: {
      id = R.id.content_sub_title;
      TextView contentSubTitle = rootView.findViewById(id);
      if (contentSubTitle == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.content_title_container;
      LinearLayout contentTitleContainer = rootView.findViewById(id);
      if (contentTitleContainer == null) {
        break missingId;
      }

      id = R.id.drop_shadow;
      RelativeLayout dropShadow = rootView.findViewById(id);
      if (dropShadow == null) {
        break missingId;
      }

      id = R.id.next_up_songs;
      RecyclerView nextUpSongs = rootView.findViewById(id);
      if (nextUpSongs == null) {
        break missingId;
      }

      id = R.id.repeat_songs;
      ImageButton repeatSongs = rootView.findViewById(id);
      if (repeatSongs == null) {
        break missingId;
      }

      id = R.id.show_songs;
      ImageButton showSongs = rootView.findViewById(id);
      if (showSongs == null) {
        break missingId;
      }

      id = R.id.up_next;
      TextView upNext = rootView.findViewById(id);
      if (upNext == null) {
        break missingId;
      }

      id = R.id.up_next_container;
      ConstraintLayout upNextContainer = rootView.findViewById(id);
      if (upNextContainer == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the layout root to be a FrameLayout, otherwise
      // ClassCastException is thrown.
      return new MediaPlayerUpNextPanelFragmentBinding((FrameLayout) rootView, contentSubTitle,
          contentTitle, contentTitleContainer, dropShadow, nextUpSongs, repeatSongs, showSongs,
          upNext, upNextContainer);
    }
    // id is the resource that failed its lookup; its resource name, not its number, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
