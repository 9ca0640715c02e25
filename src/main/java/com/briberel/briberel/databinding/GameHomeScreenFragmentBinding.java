/*
 * Gives typed, non-null references to the 32 views of the game_home_screen_fragment layout, so the
 * home screen code needs no findViewById calls. A binding comes either from inflate, which builds
 * the tree under an optional parent and then calls bind, or from bind on a tree inflated
 * elsewhere. bind checks the ids one after another in a fixed order and leaves its labelled block
 * at the first one that is missing, throwing with that id's resource name. It builds the object
 * only when every id is present. Every field is a view found directly by id; none is a nested
 * binding.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.briberel.briberel.R;
import com.briberel.briberel.ui.BadgeRatingStar;
import com.briberel.briberel.ui.BribeRelButton;
import com.briberel.briberel.ui.common.ProfileImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind calls the private constructor, and only after every lookup has passed, so no field of
 * an instance can be null.
 */
public final class GameHomeScreenFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type matches the cast that bind applies to the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FlexboxLayout adsPanel;

  @NonNull
  public final TextView adsTxt;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final FrameLayout blurSection;

  /**
   * buttonSection and buttonSections come from two distinct ids, button_section and
   * button_sections, and the layout must declare both.
   */
  @NonNull
  public final LinearLayout buttonSection;

  @NonNull
  public final LinearLayout buttonSections;

  @NonNull
  public final BribeRelButton createAccountBtn;

  @NonNull
  public final RelativeLayout createAccountSection;

  @NonNull
  public final TextView createAccountTxt;

  @NonNull
  public final TextView filter;

  @NonNull
  public final FlexboxLayout headerSection;

  /**
   * ProfileImageView, like BadgeRatingStar and BribeRelButton, is an app view class; the layout
   * must put that class or a subclass under its id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ProfileImageView homeImageView;

  @NonNull
  public final RecyclerView leaderBoard;

  @NonNull
  public final LinearLayout leaderboardLayout;

  @NonNull
  public final TextView leaderboardPrompt;

  @NonNull
  public final BribeRelButton nextSong;

  @NonNull
  public final ImageView notificationDot;

  @NonNull
  public final BribeRelButton play;

  @NonNull
  public final BribeRelButton prevSong;

  @NonNull
  public final ConstraintLayout profileImageViewLayout;

  @NonNull
  public final BadgeRatingStar ratingBar;

  @NonNull
  public final TextView score;

  @NonNull
  public final RecyclerView songPacks;

  @NonNull
  public final LinearLayout songPacksLayout;

  @NonNull
  public final TextView songPacksViewAll;

  @NonNull
  public final FlexboxLayout songSongSection;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final FlexboxLayout songTitleSection;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView topSongs;

  @NonNull
  public final LinearLayout topSongsLayout;

  /**
   * ViewPager2 comes from the androidx.viewpager2 library, so that dependency is needed for this
   * field and for the cast in bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private GameHomeScreenFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FlexboxLayout adsPanel, @NonNull TextView adsTxt, @NonNull TextView artistName,
      @NonNull FrameLayout blurSection, @NonNull LinearLayout buttonSection,
      @NonNull LinearLayout buttonSections, @NonNull BribeRelButton createAccountBtn,
      @NonNull RelativeLayout createAccountSection, @NonNull TextView createAccountTxt,
      @NonNull TextView filter, @NonNull FlexboxLayout headerSection,
      @NonNull ProfileImageView homeImageView, @NonNull RecyclerView leaderBoard,
      @NonNull LinearLayout leaderboardLayout, @NonNull TextView leaderboardPrompt,
      @NonNull BribeRelButton nextSong, @NonNull ImageView notificationDot,
      @NonNull BribeRelButton play, @NonNull BribeRelButton prevSong,
      @NonNull ConstraintLayout profileImageViewLayout, @NonNull BadgeRatingStar ratingBar,
      @NonNull TextView score, @NonNull RecyclerView songPacks,
      @NonNull LinearLayout songPacksLayout, @NonNull TextView songPacksViewAll,
      @NonNull FlexboxLayout songSongSection, @NonNull TextView songTitle,
      @NonNull FlexboxLayout songTitleSection, @NonNull TextView title,
      @NonNull RecyclerView topSongs, @NonNull LinearLayout topSongsLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adsPanel = adsPanel;
    this.adsTxt = adsTxt;
    this.artistName = artistName;
    this.blurSection = blurSection;
    this.buttonSection = buttonSection;
    this.buttonSections = buttonSections;
    this.createAccountBtn = createAccountBtn;
    this.createAccountSection = createAccountSection;
    this.createAccountTxt = createAccountTxt;
    this.filter = filter;
    this.headerSection = headerSection;
    this.homeImageView = homeImageView;
    this.leaderBoard = leaderBoard;
    this.leaderboardLayout = leaderboardLayout;
    this.leaderboardPrompt = leaderboardPrompt;
    this.nextSong = nextSong;
    this.notificationDot = notificationDot;
    this.play = play;
    this.prevSong = prevSong;
    this.profileImageViewLayout = profileImageViewLayout;
    this.ratingBar = ratingBar;
    this.score = score;
    this.songPacks = songPacks;
    this.songPacksLayout = songPacksLayout;
    this.songPacksViewAll = songPacksViewAll;
    this.songSongSection = songSongSection;
    this.songTitle = songTitle;
    this.songTitleSection = songTitleSection;
    this.title = title;
    this.topSongs = topSongs;
    this.topSongsLayout = topSongsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root's XML layout attributes
   * yield no layout params, and nothing is attached.
   */
  @NonNull
  public static GameHomeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameHomeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the inflated root; with true it would return parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.game_home_screen_fragment, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameHomeScreenFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error code after it can still read the last id
    // tried.
    int id;
    // Each break jumps straight past the constructor call to the error code that follows the
    // block, which avoids deeply nested ifs.
    missingId: {
      id = R.id.ads_panel;
      // The generic lookup returns the view cast to the assigned type, so a wrong view class under
      // an id fails here with ClassCastException rather than a null check.
      FlexboxLayout adsPanel = ViewBindings.findChildViewById(rootView, id);
      if (adsPanel == null) {
        break missingId;
      }

      id = R.id.ads_txt;
      TextView adsTxt = ViewBindings.findChildViewById(rootView, id);
      if (adsTxt == null) {
        break missingId;
      }

      id = R.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.blur_section;
      FrameLayout blurSection = ViewBindings.findChildViewById(rootView, id);
      if (blurSection == null) {
        break missingId;
      }

      id = R.id.button_section;
      LinearLayout buttonSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonSection == null) {
        break missingId;
      }

      id = R.id.button_sections;
      LinearLayout buttonSections = ViewBindings.findChildViewById(rootView, id);
      if (buttonSections == null) {
        break missingId;
      }

      id = R.id.create_account_btn;
      BribeRelButton createAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBtn == null) {
        break missingId;
      }

      id = R.id.create_account_section;
      RelativeLayout createAccountSection = ViewBindings.findChildViewById(rootView, id);
      if (createAccountSection == null) {
        break missingId;
      }

      id = R.id.create_account_txt;
      TextView createAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (createAccountTxt == null) {
        break missingId;
      }

      // R.id.filter, like leaderBoard, leaderboard_layout, leaderboard_prompt, play and
      // song_title, is the same id constant that GameGetReadyFragmentBinding looks up in its own
      // layout, so each of the two layouts must declare it separately.
      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.header_section;
      FlexboxLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.home_image_view;
      ProfileImageView homeImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeImageView == null) {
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

      id = R.id.next_song;
      BribeRelButton nextSong = ViewBindings.findChildViewById(rootView, id);
      if (nextSong == null) {
        break missingId;
      }

      id = R.id.notification_dot;
      ImageView notificationDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      id = R.id.play;
      BribeRelButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.prev_song;
      BribeRelButton prevSong = ViewBindings.findChildViewById(rootView, id);
      if (prevSong == null) {
        break missingId;
      }

      id = R.id.profile_image_view_layout;
      ConstraintLayout profileImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImageViewLayout == null) {
        break missingId;
      }

      // Here rating_bar resolves directly to a BadgeRatingStar view, whereas the get-ready layout
      // uses rating_bar_layout with a nested binding.
      id = R.id.rating_bar;
      BadgeRatingStar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.song_packs;
      RecyclerView songPacks = ViewBindings.findChildViewById(rootView, id);
      if (songPacks == null) {
        break missingId;
      }

      id = R.id.song_packs_layout;
      LinearLayout songPacksLayout = ViewBindings.findChildViewById(rootView, id);
      if (songPacksLayout == null) {
        break missingId;
      }

      id = R.id.song_packs_view_all;
      TextView songPacksViewAll = ViewBindings.findChildViewById(rootView, id);
      if (songPacksViewAll == null) {
        break missingId;
      }

      id = R.id.song_song_section;
      FlexboxLayout songSongSection = ViewBindings.findChildViewById(rootView, id);
      if (songSongSection == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.song_title_section;
      FlexboxLayout songTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (songTitleSection == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_songs;
      RecyclerView topSongs = ViewBindings.findChildViewById(rootView, id);
      if (topSongs == null) {
        break missingId;
      }

      id = R.id.top_songs_layout;
      LinearLayout topSongsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSongsLayout == null) {
        break missingId;
      }

      // The order of the checks decides which id gets reported: if several are missing, the
      // message names the first one checked, so a missing view_pager is reported only when all 31
      // ids above it were found.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view; the cast throws ClassCastException if the
      // root of the given tree is some other class than CoordinatorLayout.
      return new GameHomeScreenFragmentBinding((CoordinatorLayout) rootView, adsPanel, adsTxt,
          artistName, blurSection, buttonSection, buttonSections, createAccountBtn,
          createAccountSection, createAccountTxt, filter, headerSection, homeImageView, leaderBoard,
          leaderboardLayout, leaderboardPrompt, nextSong, notificationDot, play, prevSong,
          profileImageViewLayout, ratingBar, score, songPacks, songPacksLayout, songPacksViewAll,
          songSongSection, songTitle, songTitleSection, title, topSongs, topSongsLayout, viewPager);
    }
    // Only the break path gets here; getResourceName gives a name of the form
    // package:id/view_pager for the id that failed, so the NullPointerException shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
