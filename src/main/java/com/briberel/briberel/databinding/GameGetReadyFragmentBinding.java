/*
 * Wraps the game_get_ready_fragment layout so callers get typed, non-null references to its views
 * instead of calling findViewById themselves. Callers either use one of the inflate methods, which
 * build the view tree and pass it to bind, or call bind directly on a tree they already inflated.
 * bind looks up each required id under the root in a fixed order, stops at the first one it cannot
 * find and throws with that id's resource name. Two of the found views are wrapped in their own
 * binding classes, so their contents are reached through ratingBarLayout and titleLayout.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.CustomSwitch;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and only bind calls it, after every lookup has succeeded, so every
 * public field of an instance is non-null.
 */
public final class GameGetReadyFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as CoordinatorLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bestScore;

  @NonNull
  public final LinearLayout bestScoreLayout;

  @NonNull
  public final CustomSwitch difficultySwitch;

  @NonNull
  public final TextView filter;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView leaderBoard;

  @NonNull
  public final LinearLayout leaderboardLayout;

  @NonNull
  public final TextView leaderboardPrompt;

  @NonNull
  public final BribeRelButton play;

  /**
   * Holds the binding built from the view found under rating_bar_layout, not the raw view itself.
   */
  @NonNull
  public final RatingBarLayoutBinding ratingBarLayout;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final TextView textView;

  /**
   * Holds the binding built from the view under title_layout, in the same way as ratingBarLayout.
   */
  @NonNull
  public final LibraryTitleLayoutBinding titleLayout;

  @NonNull
  public final ConstraintLayout topSection;

  private GameGetReadyFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bestScore, @NonNull LinearLayout bestScoreLayout,
      @NonNull CustomSwitch difficultySwitch, @NonNull TextView filter, @NonNull ImageView image,
      @NonNull RecyclerView leaderBoard, @NonNull LinearLayout leaderboardLayout,
      @NonNull TextView leaderboardPrompt, @NonNull BribeRelButton play,
      @NonNull RatingBarLayoutBinding ratingBarLayout, @NonNull TextView songTitle,
      @NonNull TextView textView, @NonNull LibraryTitleLayoutBinding titleLayout,
      @NonNull ConstraintLayout topSection) {
    this.rootView = rootView;
    this.bestScore = bestScore;
    this.bestScoreLayout = bestScoreLayout;
    this.difficultySwitch = difficultySwitch;
    this.filter = filter;
    this.image = image;
    this.leaderBoard = leaderBoard;
    this.leaderboardLayout = leaderboardLayout;
    this.leaderboardPrompt = leaderboardPrompt;
    this.play = play;
    this.ratingBarLayout = ratingBarLayout;
    this.songTitle = songTitle;
    this.textView = textView;
    this.titleLayout = titleLayout;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout attributes from the XML produce no layout
   * params, and the view is not attached anywhere.
   */
  @NonNull
  public static GameGetReadyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameGetReadyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the new root rather than parent, while parent, if
    // given, still supplies layout params; if attachToParent is true and parent is null, addView
    // below throws a NullPointerException.
    View root = inflater.inflate(R.layout.game_get_ready_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameGetReadyFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break the code below the block
    // can name the view that was not found.
    int id;
    missingId: {
      id = R.id.best_score;
      // The result is cast to the declared type where it is assigned, so a view of another class
      // under this id throws ClassCastException instead of returning null.
      TextView bestScore = ViewBindings.findChildViewById(rootView, id);
      if (bestScore == null) {
        break missingId;
      }

      id = R.id.best_score_layout;
      LinearLayout bestScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestScoreLayout == null) {
        break missingId;
      }

      id = R.id.difficultySwitch;
      CustomSwitch difficultySwitch = ViewBindings.findChildViewById(rootView, id);
      if (difficultySwitch == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.leaderBoard;
      RecyclerView leaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoard == null) {
        break missingId;
      }

      id = R.id.leaderboard_layout;
      LinearLayout leaderboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardLayout == null) {
        break missingId;
      }

      id = R.id.leaderboard_prompt;
      TextView leaderboardPrompt = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardPrompt == null) {
        break missingId;
      }

      id = R.id.play;
      BribeRelButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rating_bar_layout;
      View ratingBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarLayout == null) {
        break missingId;
      }
      // The found view is passed to RatingBarLayoutBinding.bind at once, so that binding is built
      // before the later ids are checked.
      RatingBarLayoutBinding binding_ratingBarLayout = RatingBarLayoutBinding.bind(ratingBarLayout);

      id = R.id.song_title;
      TextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // title_layout gets the same treatment as rating_bar_layout: it must exist, and the field
      // stores the nested binding.
      LibraryTitleLayoutBinding binding_titleLayout = LibraryTitleLayoutBinding.bind(titleLayout);

      id = R.id.top_section;
      ConstraintLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // Reached only when all 14 lookups found a view; the cast throws ClassCastException if the
      // root of the given tree is not a CoordinatorLayout.
      return new GameGetReadyFragmentBinding((CoordinatorLayout) rootView, bestScore,
          bestScoreLayout, difficultySwitch, filter, image, leaderBoard, leaderboardLayout,
          leaderboardPrompt, play, binding_ratingBarLayout, songTitle, textView,
          binding_titleLayout, topSection);
    }
    // Reached only through a break; getResourceName turns the failing id into a name of the form
    // package:id/best_score, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
