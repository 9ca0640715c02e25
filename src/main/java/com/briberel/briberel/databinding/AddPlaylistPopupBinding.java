/*
 * Binds the add_playlist_popup layout by inflating it or taking an already inflated root, then
 * finding the close button, the confirm button and the playlist name field. Both inflate overloads
 * end in bind, so an instance exists only after all three views have been found. If any of them is
 * absent, bind throws a NullPointerException that names that view's resource.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

public final class AddPlaylistPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final BribeRelButton confirmButton;

  @NonNull
  public final EditText playlistName;

  private AddPlaylistPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull BribeRelButton confirmButton, @NonNull EditText playlistName) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirmButton = confirmButton;
    this.playlistName = playlistName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPlaylistPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPlaylistPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params. Attaching
    // happens by hand below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.add_playlist_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPlaylistPopupBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in a fixed order, and each sets id before searching. If close_btn and
    // playlist_name are both absent, the break leaves id at close_btn, and that is the name
    // reported.
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      BribeRelButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.playlist_name;
      EditText playlistName = rootView.findViewById(id);
      if (playlistName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AddPlaylistPopupBinding((RelativeLayout) rootView, closeBtn, confirmButton,
          playlistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
