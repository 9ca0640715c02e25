/*
 * Binds a playlists_fragment layout, a LinearLayout root holding two RecyclerViews and two
 * included layouts. Included layouts are not exposed as raw views. Instead, bind finds each
 * include's root by id and wraps it in that layout's own binding class, so offlineLayout and
 * titleLayout give typed access to the views inside them. A missing required view at this level
 * stops bind with a NullPointerException that names its id.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class PlaylistsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding built from the included layout's root, not the root view itself; reach the include's
   * children through its fields.
   */
  @NonNull
  public final LibraryScreenEmptyItemsBinding offlineLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewLoading;

  @NonNull
  public final LibraryTitleLayoutBinding titleLayout;

  private PlaylistsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LibraryScreenEmptyItemsBinding offlineLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewLoading, @NonNull LibraryTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.offlineLayout = offlineLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewLoading = recyclerViewLoading;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand, so bind always
    // receives the fragment root.
    View root = inflater.inflate(R.layout.playlists_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistsFragmentBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.offline_layout;
      // Fetched as a plain View because only its presence is checked here; typing it is left to
      // the nested binding.
      View offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }
      // This nested bind runs before recycler_view is looked up, so whatever
      // LibraryScreenEmptyItemsBinding.bind does with this include happens before the remaining
      // views here are checked.
      LibraryScreenEmptyItemsBinding binding_offlineLayout = LibraryScreenEmptyItemsBinding.bind(offlineLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_loading;
      RecyclerView recyclerViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLoading == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Same pattern as offline_layout: the include must exist, and it is wrapped in its own
      // binding before construction.
      LibraryTitleLayoutBinding binding_titleLayout = LibraryTitleLayoutBinding.bind(titleLayout);

      return new PlaylistsFragmentBinding((LinearLayout) rootView, binding_offlineLayout,
          recyclerView, recyclerViewLoading, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
