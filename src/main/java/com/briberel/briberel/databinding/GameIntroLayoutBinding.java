/*
 * Binds the game_intro_layout tree, whose RelativeLayout root holds two TextViews, introDesc and
 * textView. inflate builds the tree and passes it to bind. bind finds both ids under the root in
 * that order, throws a NullPointerException naming the first one absent, and otherwise builds the
 * object.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class GameIntroLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView introDesc;

  @NonNull
  public final TextView textView;

  private GameIntroLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView introDesc, @NonNull TextView textView) {
    this.rootView = rootView;
    this.introDesc = introDesc;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the new root comes back rather than parent; when attaching is
    // requested, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.game_intro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameIntroLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found, for
    // the message below.
    missingId: {
      id = R.id.intro_desc;
      TextView introDesc = ViewBindings.findChildViewById(rootView, id);
      if (introDesc == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind is given a tree whose
      // root is of another class.
      return new GameIntroLayoutBinding((RelativeLayout) rootView, introDesc, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
