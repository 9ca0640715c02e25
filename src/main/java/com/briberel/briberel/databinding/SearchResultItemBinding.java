/*
 * Binds the search_result_item layout, with a ConstraintLayout root, three plain child views and
 * one included sub-layout. The sub-layout is wrapped in its own ArtistAvatarItemBinding. bind
 * finds the sub-layout's root by id and hands it to that class's bind, then looks up the remaining
 * ids in order. A null lookup throws a NullPointerException naming the missing id.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class SearchResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; its views are reached through this object.
   */
  @NonNull
  public final ArtistAvatarItemBinding artistAvatar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final TextView subTitle;

  /**
   * Receives the already built nested binding from bind, not the raw included view.
   */
  private SearchResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArtistAvatarItemBinding artistAvatar, @NonNull LinearLayout linearLayout,
      @NonNull TextView mainTitle, @NonNull ImageButton menuButton, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.artistAvatar = artistAvatar;
    this.linearLayout = linearLayout;
    this.mainTitle = mainTitle;
    this.menuButton = menuButton;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A true attachToParent with a null parent throws NullPointerException from addView just
    // above.
    return bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.artist_avatar;
      // Found as a plain View because it only serves as the root handed to the nested binding.
      View artistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (artistAvatar == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a problem inside the included layout
      // surfaces from that call and does not pass through the missingId block here.
      ArtistAvatarItemBinding binding_artistAvatar = ArtistAvatarItemBinding.bind(artistAvatar);

      // id is reassigned after the nested bind, so a later break reports this class's own missing
      // id.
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
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only when the included root and all four direct views were found; the root must
      // also be a ConstraintLayout for the cast.
      return new SearchResultItemBinding((ConstraintLayout) rootView, binding_artistAvatar,
          linearLayout, mainTitle, menuButton, subTitle);
    }
    // For example, a missing sub_title leaves id at R.id.sub_title, and the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
