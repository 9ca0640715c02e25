/*
 * Binds the genre_item layout, a LinearLayout root with one required SmartTextView for the genre
 * name. Both inflate overloads end in bind, which checks that single child.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.SmartTextView;

public final class GenreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTextView genreName;

  private GenreItemBinding(@NonNull LinearLayout rootView, @NonNull SmartTextView genreName) {
    this.rootView = rootView;
    this.genreName = genreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; passing false here keeps the inflater from adding the root
    // to parent as well.
    View root = inflater.inflate(R.layout.genre_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenreItemBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block; the check and throw sit inline.
    SmartTextView genreName = rootView.findViewById(R.id.genre_name);
    if (genreName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.genre_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new GenreItemBinding((LinearLayout) rootView, genreName);
  }
}
