/*
 * Wraps the account_delete layout so its delete button and two text views can be reached as typed,
 * non-null fields. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by id, throws at the first absent one, and otherwise builds the instance.
 * getRoot returns the outer RelativeLayout that callers put on screen.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AccountDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout accountDeleteFragment;

  @NonNull
  public final BribeRelButton deleteBtn;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textViewHello;

  private AccountDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountDeleteFragment, @NonNull BribeRelButton deleteBtn,
      @NonNull TextView textConfirm, @NonNull TextView textViewHello) {
    this.rootView = rootView;
    this.accountDeleteFragment = accountDeleteFragment;
    this.deleteBtn = deleteBtn;
    this.textConfirm = textConfirm;
    this.textViewHello = textViewHello;
  }

  /**
   * Inflates with no parent and no attach, so the returned root has no parent until the caller
   * adds it.
   */
  @NonNull
  public static AccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it without
    // adding the view. Because of this, a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.account_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDeleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      RelativeLayout accountDeleteFragment = (RelativeLayout) rootView;

      id = R.id.delete_btn;
      BribeRelButton deleteBtn = (BribeRelButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_view_hello;
      TextView textViewHello = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHello == null) {
        break missingId;
      }

      return new AccountDeleteBinding((RelativeLayout) rootView, accountDeleteFragment, deleteBtn,
          textConfirm, textViewHello);
    }
    // For example, if text_confirm is absent, id still holds R.id.text_confirm, so the message
    // names that entry even though deleteBtn was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
