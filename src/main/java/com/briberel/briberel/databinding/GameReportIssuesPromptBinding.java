/*
 * Gives typed access to the five child views of the game_report_issues_prompt layout, whose root
 * is a CardView. The inflate methods inflate that layout and pass its root to bind. bind looks up
 * four BribeRelButton views and one LinearLayout by id and throws if any is absent, so a returned
 * binding has no null fields.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class GameReportIssuesPromptBinding implements ViewBinding {
  private final CardView rootView;

  public final BribeRelButton audioIssuesBtn;

  public final BribeRelButton glitchesBtn;

  public final BribeRelButton outOfSyncBtn;

  public final BribeRelButton quitBtn;

  public final LinearLayout thankYouLayout;

  /**
   * Private, with bind as its only caller, and bind passes only non-null views.
   */
  private GameReportIssuesPromptBinding(CardView rootView,
      BribeRelButton audioIssuesBtn, BribeRelButton glitchesBtn,
      BribeRelButton outOfSyncBtn, BribeRelButton quitBtn,
      LinearLayout thankYouLayout) {
    this.rootView = rootView;
    this.audioIssuesBtn = audioIssuesBtn;
    this.glitchesBtn = glitchesBtn;
    this.outOfSyncBtn = outOfSyncBtn;
    this.quitBtn = quitBtn;
    this.thankYouLayout = thankYouLayout;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static GameReportIssuesPromptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView is called on
   * it.
   */
  public static GameReportIssuesPromptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the card itself, which bind needs;
    // attaching here would return parent instead.
    View root = inflater.inflate(R.layout.game_report_issues_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameReportIssuesPromptBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first absent id. For example, if
    // quit_btn is absent, the three buttons before it were found and the message names quit_btn.
    missingId: {
      id = R.id.audio_issues_btn;
      BribeRelButton audioIssuesBtn = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (audioIssuesBtn == null) {
        break missingId;
      }

      id = R.id.glitches_btn;
      BribeRelButton glitchesBtn = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (glitchesBtn == null) {
        break missingId;
      }

      id = R.id.out_of_sync_btn;
      BribeRelButton outOfSyncBtn = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (outOfSyncBtn == null) {
        break missingId;
      }

      id = R.id.quit_btn;
      BribeRelButton quitBtn = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (quitBtn == null) {
        break missingId;
      }

      id = R.id.thank_you_layout;
      LinearLayout thankYouLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thankYouLayout == null) {
        break missingId;
      }

      // rootView is cast to CardView only here, after all five lookups have succeeded.
      return new GameReportIssuesPromptBinding((CardView) rootView, audioIssuesBtn, glitchesBtn,
          outOfSyncBtn, quitBtn, thankYouLayout);
    }
    // Builds the full resource name, in the form package:id/glitches_btn, for the exception
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
