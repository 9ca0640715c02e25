/*
 * Binds the songbook_fragment layout: two FrameLayout containers and a ViewPager2 under a
 * ConstraintLayout root. inflate creates the tree and passes the root to bind. bind looks up
 * media_player_mini, pager and tab_control_fragment in that order, and builds the instance only if
 * all three resolve; otherwise it throws with the first missing id's name.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.briberel.briberel.R;

public final class SongbookFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mediaPlayerMini;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FrameLayout tabControlFragment;

  private SongbookFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mediaPlayerMini, @NonNull ViewPager2 pager,
      @NonNull FrameLayout tabControlFragment) {
    this.rootView = rootView;
    this.mediaPlayerMini = mediaPlayerMini;
    this.pager = pager;
    this.tabControlFragment = tabControlFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongbookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongbookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is handled below with addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.songbook_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongbookFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order of the three lookups fixes which id is reported when several are missing.
    missingId: {
      id = R.id.media_player_mini;
      FrameLayout mediaPlayerMini = rootView.findViewById(id);
      if (mediaPlayerMini == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_control_fragment;
      FrameLayout tabControlFragment = rootView.findViewById(id);
      if (tabControlFragment == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws if the layout root has another type.
      return new SongbookFragmentBinding((ConstraintLayout) rootView, mediaPlayerMini, pager,
          tabControlFragment);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
