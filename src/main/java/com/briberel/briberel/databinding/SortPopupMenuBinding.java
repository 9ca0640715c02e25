/*
 * Binds the sort popup layout, a card whose one required child is a RecyclerView for the menu
 * entries. inflate creates the card and passes it to bind. bind finds the list by id and throws a
 * NullPointerException with the list's resource name if it is absent.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SortPopupMenuBinding implements ViewBinding {
  /**
   * The root is a CardView, so the view passed to bind must be one or the cast at the return
   * fails.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView menuItems;

  private SortPopupMenuBinding(@NonNull CardView rootView, @NonNull RecyclerView menuItems) {
    this.rootView = rootView;
    this.menuItems = menuItems;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SortPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the card itself. An attach then follows only
    // when asked for, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.sort_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortPopupMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_items;
      RecyclerView menuItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuItems == null) {
        break missingId;
      }

      return new SortPopupMenuBinding((CardView) rootView, menuItems);
    }
    // There is only one lookup, so this message always names menu_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
