/*
 * Binds the songpack_game_fragment layout: a RecyclerView and an included title layout, held as a
 * LibraryTitleLayoutBinding, under a ConstraintLayout root. inflate creates the layout and passes
 * its root to bind, which resolves both ids in order. The object is built only when both views are
 * found, and the included layout is bound in between.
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

public final class SongpackGameFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView libraryRecycler;

  @NonNull
  public final LibraryTitleLayoutBinding titleLayout;

  private SongpackGameFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView libraryRecycler, @NonNull LibraryTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.libraryRecycler = libraryRecycler;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongpackGameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongpackGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, which bind needs; parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.songpack_game_fragment, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongpackGameFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.library_recycler;
      RecyclerView libraryRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (libraryRecycler == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because it is the root of an included layout, whose children are
      // resolved by the nested bind below.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any exception from binding the included layout passes up as it is, not as the missing-id
      // error.
      LibraryTitleLayoutBinding binding_titleLayout = LibraryTitleLayoutBinding.bind(titleLayout);

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new SongpackGameFragmentBinding((ConstraintLayout) rootView, libraryRecycler,
          binding_titleLayout);
    }
    // A missing library_recycler, for example, yields "Missing required view with ID:
    // <package>:id/library_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
