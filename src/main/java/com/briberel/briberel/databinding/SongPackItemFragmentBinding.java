/*
 * Binds the song_pack_item_fragment layout: a RecyclerView and an included title layout, held as a
 * LibraryTitleLayoutBinding, under a ConstraintLayout root. inflate creates the layout and passes
 * its root to bind. bind finds both ids and builds the object only if both are present, binding
 * the included layout in between.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class SongPackItemFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LibraryTitleLayoutBinding titleLayout;

  private SongPackItemFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LibraryTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongPackItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongPackItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects, and parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.song_pack_item_fragment, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongPackItemFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because it is the root of an included layout, whose own children
      // LibraryTitleLayoutBinding.bind resolves.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout passes up unchanged instead of
      // becoming the missing-id error below.
      LibraryTitleLayoutBinding binding_titleLayout = LibraryTitleLayoutBinding.bind(titleLayout);

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SongPackItemFragmentBinding((ConstraintLayout) rootView, recyclerView,
          binding_titleLayout);
    }
    // A missing title_layout, for example, yields "Missing required view with ID:
    // <package>:id/title_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
