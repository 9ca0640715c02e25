/*
 * Holds typed references to the views of the game_landing_dialog layout, whose root is a CardView
 * holding a BribeRelButton, okay, and a TextView, subTitle. inflate creates the tree, adds it to a
 * parent if asked and hands it to bind. bind looks up okay first and subTitle second, and throws a
 * NullPointerException naming whichever one it does not find first.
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

public final class GameLandingDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BribeRelButton okay;

  @NonNull
  public final TextView subTitle;

  private GameLandingDialogBinding(@NonNull CardView rootView, @NonNull BribeRelButton okay,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.okay = okay;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLandingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLandingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true, inflate would return parent instead of the new root,
    // and bind would then search the wrong tree and cast it to CardView.
    View root = inflater.inflate(R.layout.game_landing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLandingDialogBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id whose lookup returned null, and the code after the block
    // turns it into the exception message.
    missingId: {
      id = R.id.okay;
      BribeRelButton okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast throws ClassCastException if the root is
      // not a CardView.
      return new GameLandingDialogBinding((CardView) rootView, okay, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
