/*
 * Binds a popup_song_info layout, a LinearLayout root holding three required TextViews:
 * contributors, a subtitle and a title. bind looks them up in that order, throws a
 * NullPointerException naming the first one missing, and otherwise builds the binding.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class PopupSongInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contributors;

  @NonNull
  public final TextView menuSubtitle;

  @NonNull
  public final TextView menuTitle;

  private PopupSongInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView contributors,
      @NonNull TextView menuSubtitle, @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.contributors = contributors;
    this.menuSubtitle = menuSubtitle;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSongInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSongInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. Attaching is done by hand
    // when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.popup_song_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSongInfoBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.contributors;
      TextView contributors = ViewBindings.findChildViewById(rootView, id);
      if (contributors == null) {
        break missingId;
      }

      // menu_subtitle and menu_title are the same id constants that popup_menu_item uses. The
      // search is confined to this rootView, so sharing the ids does not mix up views across
      // layouts.
      id = R.id.menu_subtitle;
      TextView menuSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (menuSubtitle == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new PopupSongInfoBinding((LinearLayout) rootView, contributors, menuSubtitle,
          menuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
