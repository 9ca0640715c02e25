/*
 * Binds the search_result_header_item layout, whose root is a FlexboxLayout holding two required
 * TextViews. Either inflate method ends in bind. bind finds both views by id, in declaration
 * order, and throws a NullPointerException naming the first missing one; otherwise it returns the
 * binding.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class SearchResultHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * Declared as a TextView even though its id suggests a button; bind casts the found view to
   * TextView.
   */
  @NonNull
  public final TextView clearSearchBtn;

  @NonNull
  public final TextView searchResultTitle;

  private SearchResultHeaderItemBinding(@NonNull FlexboxLayout rootView,
      @NonNull TextView clearSearchBtn, @NonNull TextView searchResultTitle) {
    this.rootView = rootView;
    this.clearSearchBtn = clearSearchBtn;
    this.searchResultTitle = searchResultTitle;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching, if requested, needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_result_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing, the exception reports clear_search_btn.
      id = R.id.clear_search_btn;
      TextView clearSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchBtn == null) {
        break missingId;
      }

      id = R.id.search_result_title;
      TextView searchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTitle == null) {
        break missingId;
      }

      // Requires the root element to be a FlexboxLayout, or the cast throws ClassCastException.
      return new SearchResultHeaderItemBinding((FlexboxLayout) rootView, clearSearchBtn,
          searchResultTitle);
    }
    // The numeric id is converted to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
