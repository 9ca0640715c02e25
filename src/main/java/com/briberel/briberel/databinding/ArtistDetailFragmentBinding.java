/*
 * Binds the views of the artist_detail_fragment layout into typed fields, so a fragment can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each child by id, rejects the layout as soon as a required view is
 * missing, and otherwise hands the results to the private constructor. Required views end up in
 * non-null fields. Views that a layout variant may omit are left null, so callers must null-check
 * them before use. getRoot returns the coordinator layout at the top of the tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;
import com.briberel.briberel.ui.common.DownloadSongsButton;

import androidx.viewbinding.ViewBindings;

public final class ArtistDetailFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the passed view to CoordinatorLayout, so only a layout
   * whose root is that type can be bound here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView artistImage;

  /**
   * Null when the bound layout variant has no view with this id, because bind does not require it;
   * the same holds for likeArtistTablet, menuLayout, tabletAppBar, tabletTitle and toolbarLayout.
   */
  @Nullable
  public final DownloadSongsButton downloadArtistTablet;

  @Nullable
  public final ImageView likeArtistTablet;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @Nullable
  public final RelativeLayout menuLayout;

  @NonNull
  public final BribeRelButton playAllButton;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  public final TextView tabletAppBar;

  @Nullable
  public final TextView tabletTitle;

  @NonNull
  public final Toolbar toolbar;

  @Nullable
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout topSection;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * marked NonNull; the constructor itself only stores its arguments.
   */
  private ArtistDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView artistImage,
      @Nullable DownloadSongsButton downloadArtistTablet, @Nullable ImageView likeArtistTablet,
      @NonNull LottieAnimationView loadingAnimation, @Nullable RelativeLayout menuLayout,
      @NonNull BribeRelButton playAllButton, @NonNull RecyclerView recyclerView,
      @Nullable TextView tabletAppBar, @Nullable TextView tabletTitle, @NonNull Toolbar toolbar,
      @Nullable CollapsingToolbarLayout toolbarLayout, @NonNull ConstraintLayout topSection) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.artistImage = artistImage;
    this.downloadArtistTablet = downloadArtistTablet;
    this.likeArtistTablet = likeArtistTablet;
    this.loadingAnimation = loadingAnimation;
    this.menuLayout = menuLayout;
    this.playAllButton = playAllButton;
    this.recyclerView = recyclerView;
    this.tabletAppBar = tabletAppBar;
    this.tabletTitle = tabletTitle;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will go into a known parent.
   */
  @NonNull
  public static ArtistDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still supplies layout params but
    // inflate returns this layout's own root, which is what bind needs. When attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.artist_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistDetailFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing; for example, if the toolbar is absent, id equals R.id.toolbar when control leaves
    // the block.
    int id;
    // Each required lookup that returns null breaks out of this labeled block to the throw below;
    // reaching the return means every required view was found. The checks run in order, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.artist_image;
      ImageView artistImage = ViewBindings.findChildViewById(rootView, id);
      if (artistImage == null) {
        break missingId;
      }

      // Tablet-only views may be absent and are not required.
      id = R.id.download_artist_tablet;
      DownloadSongsButton downloadArtistTablet = ViewBindings.findChildViewById(rootView, id);

      id = R.id.like_artist_tablet;
      ImageView likeArtistTablet = ViewBindings.findChildViewById(rootView, id);

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      // Like the tablet views, the menu layout has no null check, so bind succeeds whether or not
      // this layout variant contains it.
      RelativeLayout menuLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.play_all_button;
      BribeRelButton playAllButton = ViewBindings.findChildViewById(rootView, id);
      if (playAllButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tablet_app_bar;
      TextView tabletAppBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tablet_title;
      TextView tabletTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Also optional: a missing collapsing toolbar leaves toolbarLayout null instead of failing
      // the bind.
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.top_section;
      ConstraintLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      return new ArtistDetailFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          artistImage, downloadArtistTablet, likeArtistTablet, loadingAnimation, menuLayout,
          playAllButton, recyclerView, tabletAppBar, tabletTitle, toolbar, toolbarLayout, topSection);
    }
    // Reached only through a break; the resource name turns the numeric id into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
