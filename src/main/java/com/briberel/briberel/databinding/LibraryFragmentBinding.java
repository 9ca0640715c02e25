/*
 * Wraps the library screen layout, exposing two frame panels, a linear layout, a recycler and an
 * included title block as typed fields. bind checks the five required children in order and
 * throws, naming the first one missing. The title block is bound through
 * LibraryTitleLayoutBinding, so its own sort and title views are checked in the same call. An
 * instance exists only when every field is non-null.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class LibraryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout downloadPanel;

  @NonNull
  public final LinearLayout infoLayouts;

  @NonNull
  public final RecyclerView libraryRecycler;

  @NonNull
  public final FrameLayout mediaPlayerMini;

  /**
   * Holds the included title block's own binding rather than its raw view, so callers reach its
   * sort and title fields directly.
   */
  @NonNull
  public final LibraryTitleLayoutBinding titleLayout;

  private LibraryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout downloadPanel, @NonNull LinearLayout infoLayouts,
      @NonNull RecyclerView libraryRecycler, @NonNull FrameLayout mediaPlayerMini,
      @NonNull LibraryTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.downloadPanel = downloadPanel;
    this.infoLayouts = infoLayouts;
    this.libraryRecycler = libraryRecycler;
    this.mediaPlayerMini = mediaPlayerMini;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is handled below, so bind always gets the
    // screen root.
    View root = inflater.inflate(R.layout.library_fragment, parent, false);
    // A true attachToParent needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.download_panel;
      FrameLayout downloadPanel = ViewBindings.findChildViewById(rootView, id);
      if (downloadPanel == null) {
        break missingId;
      }

      id = R.id.info_layouts;
      LinearLayout infoLayouts = ViewBindings.findChildViewById(rootView, id);
      if (infoLayouts == null) {
        break missingId;
      }

      id = R.id.library_recycler;
      RecyclerView libraryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (libraryRecycler == null) {
        break missingId;
      }

      id = R.id.media_player_mini;
      FrameLayout mediaPlayerMini = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerMini == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because the nested binding does the typed lookups and the root
      // cast.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // A missing sort or title inside the include throws from LibraryTitleLayoutBinding.bind with
      // that child's id, not title_layout. The include root must also be a RelativeLayout for that
      // call's cast to succeed.
      LibraryTitleLayoutBinding binding_titleLayout = LibraryTitleLayoutBinding.bind(titleLayout);

      // The cast requires the screen root to be a ConstraintLayout.
      return new LibraryFragmentBinding((ConstraintLayout) rootView, downloadPanel, infoLayouts,
          libraryRecycler, mediaPlayerMini, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
