/*
 * Binds the title underline layout, which exposes no child views, so binding only checks the root
 * and casts it to RelativeLayout.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

public final class TitleUnderlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TitleUnderlineBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleUnderlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleUnderlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the RelativeLayout root. A true flag then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.title_underline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleUnderlineBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only check left is on rootView itself. A null view throws here
    // with the message rootView, not later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws a ClassCastException here.
    return new TitleUnderlineBinding((RelativeLayout) rootView);
  }
}
