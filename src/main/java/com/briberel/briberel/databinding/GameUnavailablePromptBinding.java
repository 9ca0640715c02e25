/*
 * Binds the game_unavailable_prompt layout, a CardView root holding a TextView and a
 * BribeRelButton. bind finds both by id, so callers get them as non-null typed fields.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class GameUnavailablePromptBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView activatedTitle;

  public final BribeRelButton okay;

  private GameUnavailablePromptBinding(CardView rootView,
      TextView activatedTitle, BribeRelButton okay) {
    this.rootView = rootView;
    this.activatedTitle = activatedTitle;
    this.okay = okay;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static GameUnavailablePromptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the card is returned, then adds it to parent by hand when
   * asked. parent must be non-null in that case.
   */
  public static GameUnavailablePromptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_unavailable_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameUnavailablePromptBinding bind(View rootView) {
    int id;
    // activated_title is checked before okay, so if both are absent the exception names
    // activated_title.
    missingId: {
      id = R.id.activated_title;
      TextView activatedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activatedTitle == null) {
        break missingId;
      }

      id = R.id.okay;
      BribeRelButton okay = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      return new GameUnavailablePromptBinding((CardView) rootView, activatedTitle, okay);
    }
    // getResourceName gives the full name, in the form package:id/okay, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
