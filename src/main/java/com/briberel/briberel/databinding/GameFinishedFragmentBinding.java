/*
 * Binds the game_finished_fragment layout, rooted in a CoordinatorLayout, to typed fields. The
 * fields cover the animated progress and score views, text results, a rating star, three buttons,
 * a RecyclerView and an included song item layout. Both inflate methods funnel into bind, which
 * checks twelve IDs as required and stops at the first missing one with a NullPointerException
 * naming it. It also reads two score views whose absence is accepted. The included
 * song_item_layout is wrapped in its own TopSongsItemBinding, so its children are reached through
 * songItemLayout. No other state is kept; each call builds a fresh binding over the given tree.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briberel.lyrictrackerdroid.ui.AnimatedResultProgressBar;
import com.briberel.lyrictrackerdroid.ui.ScoreAnimationView;
import com.briberel.briberel.R;
import com.briberel.briberel.ui.BadgeRatingStar;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBindings;

public final class GameFinishedFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CoordinatorLayout, which fails with a
   * ClassCastException if the layout's root has another type.
   */
  private final CoordinatorLayout rootView;

  public final AnimatedResultProgressBar animatedProgress;

  /**
   * Unlike the other view fields, this and animatedTotalScore can hold null, so callers must check
   * them before use.
   */
  public final ScoreAnimationView animatedScore;

  public final ScoreAnimationView animatedTotalScore;

  public final TextView bestStreak;

  public final BribeRelButton finishButton;

  public final TextView highScore;

  public final RecyclerView nextSongRecycler;

  public final TextView perfectNotes;

  public final TextView proBonus;

  public final RelativeLayout proBonusContainer;

  public final BadgeRatingStar rating;

  public final BribeRelButton retryButton;

  public final BribeRelButton shareButton;

  /**
   * A nested binding rather than a View, wrapping the included song_item_layout.
   */
  public final TopSongsItemBinding songItemLayout;

  private GameFinishedFragmentBinding(CoordinatorLayout rootView,
      AnimatedResultProgressBar animatedProgress,
      ScoreAnimationView animatedScore, ScoreAnimationView animatedTotalScore,
      TextView bestStreak, BribeRelButton finishButton,
      TextView highScore, RecyclerView nextSongRecycler,
      TextView perfectNotes, TextView proBonus,
      RelativeLayout proBonusContainer, BadgeRatingStar rating,
      BribeRelButton retryButton, BribeRelButton shareButton,
      TopSongsItemBinding songItemLayout) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.animatedScore = animatedScore;
    this.animatedTotalScore = animatedTotalScore;
    this.bestStreak = bestStreak;
    this.finishButton = finishButton;
    this.highScore = highScore;
    this.nextSongRecycler = nextSongRecycler;
    this.perfectNotes = perfectNotes;
    this.proBonus = proBonus;
    this.proBonusContainer = proBonusContainer;
    this.rating = rating;
    this.retryButton = retryButton;
    this.shareButton = shareButton;
    this.songItemLayout = songItemLayout;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static GameFinishedFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameFinishedFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attachment happens below when
    // requested, which calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.game_finished_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameFinishedFragmentBinding bind(View rootView) {
    int id;
    // id tracks the ID being looked up, so a break out of this block reports exactly the view that
    // stopped the search.
    missingId: {
      id = R.id.animated_progress;
      AnimatedResultProgressBar animatedProgress = (AnimatedResultProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      // Both score views are optional in this layout and may be null.
      ScoreAnimationView animatedScore = (ScoreAnimationView) ViewBindings.findChildViewById(rootView, R.id.animated_score);

      // Neither optional lookup assigns id, so a missing-view message never names them; until
      // best_streak is reached, id still holds R.id.animated_progress.
      ScoreAnimationView animatedTotalScore = (ScoreAnimationView) ViewBindings.findChildViewById(rootView, R.id.animated_total_score);

      // From here the required checks resume in fixed order; if best_streak and rating are both
      // missing, only best_streak is reported.
      id = R.id.best_streak;
      TextView bestStreak = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bestStreak == null) {
        break missingId;
      }

      id = R.id.finish_button;
      BribeRelButton finishButton = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.high_score;
      TextView highScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highScore == null) {
        break missingId;
      }

      id = R.id.next_song_recycler;
      RecyclerView nextSongRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (nextSongRecycler == null) {
        break missingId;
      }

      id = R.id.perfect_notes;
      TextView perfectNotes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (perfectNotes == null) {
        break missingId;
      }

      id = R.id.pro_bonus;
      TextView proBonus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proBonus == null) {
        break missingId;
      }

      id = R.id.pro_bonus_container;
      RelativeLayout proBonusContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (proBonusContainer == null) {
        break missingId;
      }

      id = R.id.rating;
      BadgeRatingStar rating = (BadgeRatingStar) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.retry_button;
      BribeRelButton retryButton = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      BribeRelButton shareButton = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.song_item_layout;
      // Fetched untyped, because the included layout is handed whole to its own binding rather
      // than used as a single view.
      View songItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (songItemLayout == null) {
        break missingId;
      }
      // Built only after the null check above, so bind is never handed a null root.
      TopSongsItemBinding binding_songItemLayout = TopSongsItemBinding.bind(songItemLayout);

      // At this point the twelve checked views are non-null, while animatedScore and
      // animatedTotalScore may still be null.
      return new GameFinishedFragmentBinding((CoordinatorLayout) rootView, animatedProgress,
          animatedScore, animatedTotalScore, bestStreak, finishButton, highScore, nextSongRecycler,
          perfectNotes, proBonus, proBonusContainer, rating, retryButton, shareButton,
          binding_songItemLayout);
    }
    // Reached only by a break; the ID left in id is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
