/*
 * Binds the playlist_detail_fragment layout: a CoordinatorLayout root with an app bar, a
 * collapsing toolbar, a top section, a playlist image, a play-all button and a RecyclerView. It
 * also has five views that may be absent: the tablet download, edit and like controls, the tablet
 * app bar and title texts, and the menu layout. inflate builds the root detached, attaches it on
 * request, and calls bind. bind checks the required views one by one and throws a
 * NullPointerException naming the first one missing. It leaves the optional fields null when their
 * views are not found, so callers must null-check those five fields before use.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;
import com.briberel.briberel.ui.common.DownloadSongsButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PlaylistDetailFragmentBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * May be null, as may editPlaylistTablet, likePlaylistTablet and menuLayout. bind stores
   * whatever the lookup returned.
   */
  public final DownloadSongsButton downloadPlaylistTablet;

  public final ImageView editPlaylistTablet;

  public final ImageView likePlaylistTablet;

  public final RelativeLayout menuLayout;

  public final BribeRelButton playAllButton;

  public final ImageView playlistImage;

  public final RecyclerView recyclerView;

  /**
   * May be null, like tabletTitle. Both come from lookups that bind never checks.
   */
  public final TextView tabletAppBar;

  public final TextView tabletTitle;

  public final Toolbar toolbar;

  public final CollapsingToolbarLayout toolbarLayout;

  public final ConstraintLayout topSection;

  /**
   * Stores the references unchanged. All presence checks happen in bind before this runs.
   */
  private PlaylistDetailFragmentBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, DownloadSongsButton downloadPlaylistTablet,
      ImageView editPlaylistTablet, ImageView likePlaylistTablet,
      RelativeLayout menuLayout, BribeRelButton playAllButton,
      ImageView playlistImage, RecyclerView recyclerView,
      TextView tabletAppBar, TextView tabletTitle, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, ConstraintLayout topSection) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.downloadPlaylistTablet = downloadPlaylistTablet;
    this.editPlaylistTablet = editPlaylistTablet;
    this.likePlaylistTablet = likePlaylistTablet;
    this.menuLayout = menuLayout;
    this.playAllButton = playAllButton;
    this.playlistImage = playlistImage;
    this.recyclerView = recyclerView;
    this.tabletAppBar = tabletAppBar;
    this.tabletTitle = tabletTitle;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topSection = topSection;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static PlaylistDetailFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlaylistDetailFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // leaves attaching to addView below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.playlist_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups alternate between required and optional views in the order of the fields. Only
   * required ones assign id and can break out, so a missing optional view never changes which id
   * is reported.
   */
  public static PlaylistDetailFragmentBinding bind(View rootView) {
    // id holds the required view last looked up, so a failed check reports that view's name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Optional views: they may be null.
      DownloadSongsButton downloadPlaylistTablet = (DownloadSongsButton) ViewBindings
          .findChildViewById(rootView, R.id.download_playlist_tablet);

      ImageView editPlaylistTablet =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.edit_playlist_tablet);

      ImageView likePlaylistTablet =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.like_playlist_tablet);

      RelativeLayout menuLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.menu_layout);

      // If the tablet lookups above found nothing, binding still continues here. A missing
      // play_all_button is reported even when those optional views are also absent.
      id = R.id.play_all_button;
      BribeRelButton playAllButton = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (playAllButton == null) {
        break missingId;
      }

      id = R.id.playlist_image;
      ImageView playlistImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playlistImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Optional views: they may be null.
      TextView tabletAppBar =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.tablet_app_bar);

      TextView tabletTitle =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.tablet_title);

      // toolbar and toolbar_layout are both required. A layout with neither reports toolbar,
      // because it is checked first.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_section;
      ConstraintLayout topSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a root of another type throws ClassCastException
      // after all required lookups pass.
      return new PlaylistDetailFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          downloadPlaylistTablet, editPlaylistTablet, likePlaylistTablet, menuLayout, playAllButton,
          playlistImage, recyclerView, tabletAppBar, tabletTitle, toolbar, toolbarLayout,
          topSection);
    }
    // id still holds the last required id assigned before the break. For example, a missing
    // recycler_view is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
