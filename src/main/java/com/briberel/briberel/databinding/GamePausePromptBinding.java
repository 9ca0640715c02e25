/*
 * Binds the game_pause_prompt layout: a CardView root holding a title, a reportIssue text view and
 * three BribeRelButtons for quit, restart and resume. Callers get an instance from inflate, or
 * from bind on a tree they built themselves. bind checks quit_btn, report_issue, restart_btn,
 * resume_btn and title in that order, and stops at the first one missing with a
 * NullPointerException that names it. The private constructor runs only when all five are found.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBindings;

public final class GamePausePromptBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BribeRelButton quitBtn;

  @NonNull
  public final TextView reportIssue;

  @NonNull
  public final BribeRelButton restartBtn;

  @NonNull
  public final BribeRelButton resumeBtn;

  @NonNull
  public final TextView title;

  /**
   * Stores the references without checking them, because bind has already proven each one non-null
   * before calling it.
   */
  private GamePausePromptBinding(@NonNull CardView rootView, @NonNull BribeRelButton quitBtn,
      @NonNull TextView reportIssue, @NonNull BribeRelButton restartBtn,
      @NonNull BribeRelButton resumeBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.quitBtn = quitBtn;
    this.reportIssue = reportIssue;
    this.restartBtn = restartBtn;
    this.resumeBtn = resumeBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePausePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePausePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the new root is returned; if attachToParent is true, addView
    // attaches it afterwards and fails on a null parent.
    View root = inflater.inflate(R.layout.game_pause_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePausePromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.quit_btn;
      // Each lookup searches the views under rootView and casts the result to the assigned type,
      // so a view of the wrong class under quit_btn throws ClassCastException rather than breaking
      // out of the block.
      BribeRelButton quitBtn = ViewBindings.findChildViewById(rootView, id);
      if (quitBtn == null) {
        break missingId;
      }

      id = R.id.report_issue;
      TextView reportIssue = ViewBindings.findChildViewById(rootView, id);
      if (reportIssue == null) {
        break missingId;
      }

      id = R.id.restart_btn;
      BribeRelButton restartBtn = ViewBindings.findChildViewById(rootView, id);
      if (restartBtn == null) {
        break missingId;
      }

      id = R.id.resume_btn;
      BribeRelButton resumeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resumeBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast throws ClassCastException if the root of
      // the given tree is not a CardView.
      return new GamePausePromptBinding((CardView) rootView, quitBtn, reportIssue, restartBtn,
          resumeBtn, title);
    }
    // getResourceName turns the id of the first missing view into a name of the form
    // package:id/quit_btn, which the thrown message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
