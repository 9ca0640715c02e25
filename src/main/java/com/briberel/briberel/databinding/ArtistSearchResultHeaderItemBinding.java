/*
 * Binds the artist_search_result_header_item layout, whose only bound child is the result title
 * text under a RelativeLayout root. With a single required view, bind checks it directly instead
 * of using the labeled block that the bindings with several views use.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class ArtistSearchResultHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView artistSearchResultTitle;

  private ArtistSearchResultHeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView artistSearchResultTitle) {
    this.rootView = rootView;
    this.artistSearchResultTitle = artistSearchResultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params.
   */
  @NonNull
  public static ArtistSearchResultHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistSearchResultHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the header's own root is returned; a true attachToParent then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.artist_search_result_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistSearchResultHeaderItemBinding bind(@NonNull View rootView) {
    int id = R.id.artist_search_result_title;
    TextView artistSearchResultTitle = ViewBindings.findChildViewById(rootView, id);
    // A missing title throws at once, with the id turned into its resource name for the message.
    if (artistSearchResultTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ArtistSearchResultHeaderItemBinding((RelativeLayout) rootView,
        artistSearchResultTitle);
  }
}
