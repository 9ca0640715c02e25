/*
 * Binds genre_item_loading, a layout whose root is a TextView with no children to look up. The
 * binding holds only that root, so bind just checks for null and casts.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

public final class GenreItemLoadingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private GenreItemLoadingBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenreItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenreItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.genre_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenreItemLoadingBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null rootView still gets an explicit NullPointerException
    // carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a TextView.
    return new GenreItemLoadingBinding((TextView) rootView);
  }
}
