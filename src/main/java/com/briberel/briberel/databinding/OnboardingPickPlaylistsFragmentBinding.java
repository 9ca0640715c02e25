/*
 * Exposes the back button, next button, horizontal scroll view and RecyclerView of the
 * onboarding_pick_playlists_fragment layout under its RelativeLayout root. inflate creates the
 * tree and passes the root to bind. bind resolves the four views in a fixed order and throws with
 * the resource name of the first one absent. The fields are final, so each newly inflated tree
 * needs a new binding.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

public final class OnboardingPickPlaylistsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final BribeRelButton nextButton;

  @NonNull
  public final HorizontalScrollView parentScroll;

  @NonNull
  public final RecyclerView playlists;

  private OnboardingPickPlaylistsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton navBack, @NonNull BribeRelButton nextButton,
      @NonNull HorizontalScrollView parentScroll, @NonNull RecyclerView playlists) {
    this.rootView = rootView;
    this.navBack = navBack;
    this.nextButton = nextButton;
    this.parentScroll = parentScroll;
    this.playlists = playlists;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPickPlaylistsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPickPlaylistsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView afterwards does, so the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_pick_playlists_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPickPlaylistsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the failing id to the error path below.
    missingId: {
      id = R.id.nav_back;
      ImageButton navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.next_button;
      BribeRelButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.parent_scroll;
      HorizontalScrollView parentScroll = rootView.findViewById(id);
      if (parentScroll == null) {
        break missingId;
      }

      id = R.id.playlists;
      RecyclerView playlists = rootView.findViewById(id);
      if (playlists == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout for the
      // cast to pass.
      return new OnboardingPickPlaylistsFragmentBinding((RelativeLayout) rootView, navBack,
          nextButton, parentScroll, playlists);
    }
    // The message carries the full resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
