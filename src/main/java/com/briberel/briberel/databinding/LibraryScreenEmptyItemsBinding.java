/*
 * Wraps the empty-library layout, exposing an image, a title, a subtitle and a search button as
 * typed fields on a RelativeLayout root. bind checks those four children in order and throws with
 * the name of the first one missing, so an instance always has all four fields set. The inflate
 * overloads only load the layout and then defer to bind.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBindings;

public final class LibraryScreenEmptyItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImageIcon;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final BribeRelButton searchButton;

  private LibraryScreenEmptyItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImageIcon, @NonNull TextView emptySubtitle,
      @NonNull TextView emptyTitle, @NonNull BribeRelButton searchButton) {
    this.rootView = rootView;
    this.emptyImageIcon = emptyImageIcon;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryScreenEmptyItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryScreenEmptyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; a true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.library_screen_empty_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryScreenEmptyItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_imageIcon;
      // If this image is missing, the search stops at once and the message names empty_imageIcon
      // even when the other three views are also absent.
      ImageView emptyImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageIcon == null) {
        break missingId;
      }

      id = R.id.empty_subtitle;
      TextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.search_button;
      // The lookup result is assigned to BribeRelButton, so a view with this id of a different
      // class throws ClassCastException at this line.
      BribeRelButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new LibraryScreenEmptyItemsBinding((RelativeLayout) rootView, emptyImageIcon,
          emptySubtitle, emptyTitle, searchButton);
    }
    // id holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
