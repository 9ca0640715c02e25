/*
 * Binds the downloads fragment layout, a LinearLayout root containing a RecyclerView and two
 * sub-layouts bound through their own binding classes. bind resolves children in the order
 * offline_layout, recycler_view, title_layout. For each sub-layout it finds the view carrying the
 * ID and passes it whole to that class's bind, so this binding exposes nested bindings rather than
 * raw views.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/** A view binding class for the downloads_fragment layout file. */
public final class DownloadsFragmentBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /** The &#64;+id/offline_layout view. */
  public final LibraryScreenEmptyItemsBinding offlineLayout;

  /** The &#64;+id/recycler_view view. */
  public final RecyclerView recyclerView;

  /** The &#64;+id/title_layout view. */
  public final LibraryTitleLayoutBinding titleLayout;

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static DownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static DownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is explicit, as in the other inflate overloads, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.downloads_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private DownloadsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LibraryScreenEmptyItemsBinding offlineLayout, @NonNull RecyclerView recyclerView,
      @NonNull LibraryTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.offlineLayout = offlineLayout;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static DownloadsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offline_layout;
      // Fetched as a plain View because LibraryScreenEmptyItemsBinding.bind does the typed lookups
      // inside it.
      View offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }
      // The nested bind checks its own children and throws its own NullPointerException if one is
      // absent, so the error may name an ID inside that sub-layout. It runs before recycler_view
      // is looked up.
      LibraryScreenEmptyItemsBinding offlineLayoutBinding = LibraryScreenEmptyItemsBinding.bind(offlineLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Same pattern: the title_layout view becomes the root of a LibraryTitleLayoutBinding, whose
      // bind may throw for its own missing children.
      LibraryTitleLayoutBinding titleLayoutBinding = LibraryTitleLayoutBinding.bind(titleLayout);

      // Only reached when both nested binds succeeded and the RecyclerView was found.
      return new DownloadsFragmentBinding((LinearLayout) rootView,
          offlineLayoutBinding, recyclerView,
          titleLayoutBinding);
    }
    // Only IDs checked in this method reach here, for example a missing title_layout gives a
    // message ending id/title_layout; failures inside the nested binds propagate from those calls
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
