/*
 * Gives typed references to the views of the game_play_fragment layout, so callers need no id
 * lookups of their own. The inflate methods build the view tree from that layout and pass its root
 * to bind. bind finds each of the twenty-one child views by id, casts it to its expected type and
 * hands them all to the private constructor. If any lookup returns null, bind throws before an
 * instance exists, so every public field of a returned binding refers to a non-null view.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Placeholder;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.briberel.lyrictrackerdroid.ui.LyricAnimationScrollView;
import com.briberel.lyrictrackerdroid.ui.LyricGameView;
import com.briberel.lyrictrackerdroid.ui.MultiplierAnimationView;
import com.briberel.lyrictrackerdroid.ui.ParticleView;
import com.briberel.lyrictrackerdroid.ui.ScoreAnimationView;
import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class GamePlayFragmentBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts it to RelativeLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  private final RelativeLayout rootView;

  public final BribeRelButton backButton;

  /**
   * A ConstraintLayout Placeholder rather than a visible widget type. It is still looked up and
   * null-checked like the other views.
   */
  public final Placeholder close;

  public final TextView countDown;

  public final RelativeLayout countDownLayout;

  public final RelativeLayout errorPanel;

  public final FrameLayout gameLayout;

  public final LinearLayout gameLayoutPreview;

  public final ImageView introBackground;

  public final LinearLayout introLayout;

  public final ViewPager2 introViewPager;

  public final LyricGameView lyricGame;

  public final LyricAnimationScrollView lyricScroll;

  public final TextView messageText;

  public final MultiplierAnimationView multiplierView;

  public final BribeRelButton nextButton;

  /**
   * particleView and singerParticles share the ParticleView type but come from different ids
   * (particleView and singer_particles).
   */
  public final ParticleView particleView;

  public final ImageButton pause;

  public final ScoreAnimationView scoreView;

  public final ParticleView singerParticles;

  public final TabLayout tabLayout;

  public final LinearProgressIndicator timeSlider;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * It only stores references and does no lookups.
   */
  private GamePlayFragmentBinding(RelativeLayout rootView,
      BribeRelButton backButton, Placeholder close,
      TextView countDown, RelativeLayout countDownLayout,
      RelativeLayout errorPanel, FrameLayout gameLayout,
      LinearLayout gameLayoutPreview, ImageView introBackground,
      LinearLayout introLayout, ViewPager2 introViewPager,
      LyricGameView lyricGame, LyricAnimationScrollView lyricScroll,
      TextView messageText, MultiplierAnimationView multiplierView,
      BribeRelButton nextButton, ParticleView particleView,
      ImageButton pause, ScoreAnimationView scoreView,
      ParticleView singerParticles, TabLayout tabLayout,
      LinearProgressIndicator timeSlider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.close = close;
    this.countDown = countDown;
    this.countDownLayout = countDownLayout;
    this.errorPanel = errorPanel;
    this.gameLayout = gameLayout;
    this.gameLayoutPreview = gameLayoutPreview;
    this.introBackground = introBackground;
    this.introLayout = introLayout;
    this.introViewPager = introViewPager;
    this.lyricGame = lyricGame;
    this.lyricScroll = lyricScroll;
    this.messageText = messageText;
    this.multiplierView = multiplierView;
    this.nextButton = nextButton;
    this.particleView = particleView;
    this.pause = pause;
    this.scoreView = scoreView;
    this.singerParticles = singerParticles;
    this.tabLayout = tabLayout;
    this.timeSlider = timeSlider;
  }

  /**
   * Returns the same object bind received, typed as RelativeLayout rather than the plain View that
   * ViewBinding declares.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. The caller must add getRoot() to a hierarchy.
   */
  public static GamePlayFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, since parent.addView is called on it.
   * When attachToParent is false, parent may be null and only serves the inflater for building
   * layout params.
   */
  public static GamePlayFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. Attaching is done by hand below, so bind receives the right view in both cases.
    View root = inflater.inflate(R.layout.game_play_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any view whose children carry the expected ids, including a root inflated elsewhere.
   * The root itself must be a RelativeLayout for the final cast.
   */
  public static GamePlayFragmentBinding bind(View rootView) {
    int id;
    // Each step assigns id before its lookup. When a null result breaks out of this labeled block,
    // id still names the first view not found in the listed order, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.back_button;
      // If a view with this id exists but has another type, the cast throws a ClassCastException.
      // Only an absent view leads to the NullPointerException below.
      BribeRelButton backButton = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close;
      Placeholder close = (Placeholder) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.count_down_layout;
      RelativeLayout countDownLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.error_panel;
      RelativeLayout errorPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }

      id = R.id.gameLayout;
      FrameLayout gameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.game_layout_preview;
      LinearLayout gameLayoutPreview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gameLayoutPreview == null) {
        break missingId;
      }

      id = R.id.intro_background;
      ImageView introBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (introBackground == null) {
        break missingId;
      }

      id = R.id.intro_layout;
      LinearLayout introLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.intro_view_pager;
      ViewPager2 introViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (introViewPager == null) {
        break missingId;
      }

      id = R.id.lyric_game;
      LyricGameView lyricGame = (LyricGameView) ViewBindings.findChildViewById(rootView, id);
      if (lyricGame == null) {
        break missingId;
      }

      id = R.id.lyric_scroll;
      LyricAnimationScrollView lyricScroll = (LyricAnimationScrollView) ViewBindings.findChildViewById(rootView, id);
      if (lyricScroll == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.multiplier_view;
      MultiplierAnimationView multiplierView = (MultiplierAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (multiplierView == null) {
        break missingId;
      }

      id = R.id.next_button;
      BribeRelButton nextButton = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.particleView;
      ParticleView particleView = (ParticleView) ViewBindings.findChildViewById(rootView, id);
      if (particleView == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageButton pause = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.score_view;
      ScoreAnimationView scoreView = (ScoreAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.singer_particles;
      ParticleView singerParticles = (ParticleView) ViewBindings.findChildViewById(rootView, id);
      if (singerParticles == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.time_slider;
      LinearProgressIndicator timeSlider = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (timeSlider == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root is cast here, after its
      // children, so a wrong root type shows up only once every child has been found.
      return new GamePlayFragmentBinding((RelativeLayout) rootView, backButton, close, countDown,
          countDownLayout, errorPanel, gameLayout, gameLayoutPreview, introBackground, introLayout,
          introViewPager, lyricGame, lyricScroll, messageText, multiplierView, nextButton,
          particleView, pause, scoreView, singerParticles, tabLayout, timeSlider);
    }
    // Turns the failing id into its full resource name. For example, if back_button is found but
    // close is not, id equals R.id.close and the name has the form package:id/close.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
