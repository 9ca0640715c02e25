/*
 * Binds the compose carousel item layout, a RelativeLayout root holding one required RecyclerView.
 * inflate creates the hierarchy and delegates to bind, which resolves the carousel by ID and
 * throws a NullPointerException if it is absent.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/** A view binding class for the compose_carousel_item layout file. */
public final class ComposeCarouselItemBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  /** The &#64;+id/carousel view. */
  public final RecyclerView carousel;

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static ComposeCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static ComposeCarouselItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the view is added by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.compose_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ComposeCarouselItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  @NonNull
  public static ComposeCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carousel;
      // findChildViewById returns null when nothing under rootView has this ID, and that leads to
      // the break below.
      RecyclerView carousel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // The cast requires rootView to be the RelativeLayout at the top of this layout; any other
      // root type raises ClassCastException.
      return new ComposeCarouselItemBinding((RelativeLayout) rootView, carousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
