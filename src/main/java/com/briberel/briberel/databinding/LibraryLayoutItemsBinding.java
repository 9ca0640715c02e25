/*
 * Wraps a library list item layout with an icon, a title text, a menu button and an inner linear
 * layout as typed fields on a ConstraintLayout root. Callers either inflate the item layout or
 * hand an existing item view to bind. bind checks the four children in order and throws with the
 * resource name of the first missing one. Every public field is non-null once an instance exists.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class LibraryLayoutItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageButton menuButton;

  private LibraryLayoutItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout linearLayout, @NonNull TextView mainTitle,
      @NonNull ImageButton menuButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.linearLayout = linearLayout;
    this.mainTitle = mainTitle;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryLayoutItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryLayoutItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater return the item root with params
    // from parent; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.library_layout_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryLayoutItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      // If icon and linearLayout are found but main_title is not, id is R.id.main_title at the
      // break, and menu_button is never searched for.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.menu_button;
      // The result is assigned to ImageButton, so a view with this id of another class fails with
      // ClassCastException instead of the missing-view error.
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout.
      return new LibraryLayoutItemsBinding((ConstraintLayout) rootView, icon, linearLayout,
          mainTitle, menuButton);
    }
    // Reached only through a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
