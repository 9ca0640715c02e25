/*
 * Binds the onboarding_artist_selection_item layout, a ConstraintLayout root with a name TextView
 * and an included avatar that is wrapped in its own ArtistAvatarItemBinding. inflate creates a
 * detached root and passes it to bind, which resolves the children in order and throws on the
 * first missing id.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class OnboardingArtistSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArtistAvatarItemBinding artistAvatar;

  @NonNull
  public final TextView artistName;

  @NonNull
  public static OnboardingArtistSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingArtistSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_artist_selection_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  private OnboardingArtistSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArtistAvatarItemBinding artistAvatar, @NonNull TextView artistName) {
    this.rootView = rootView;
    this.artistAvatar = artistAvatar;
    this.artistName = artistName;
  }

  @NonNull
  public static OnboardingArtistSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Declared as a plain View because only the nested binding built from it is stored, not the
      // raw child.
      View artistAvatar;
      id = R.id.artist_avatar;
      artistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (artistAvatar == null) {
        break missingId;
      }
      // The nested bind runs before artist_name is checked, so any exception it throws surfaces
      // ahead of a missing artist_name. Its result is what the artistAvatar field holds.
      ArtistAvatarItemBinding binding_artistAvatar = ArtistAvatarItemBinding.bind(artistAvatar);

      id = R.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      return new OnboardingArtistSelectionItemBinding((ConstraintLayout) rootView,
          binding_artistAvatar, artistName);
    }
    // id holds whichever of artist_avatar or artist_name was checked last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
