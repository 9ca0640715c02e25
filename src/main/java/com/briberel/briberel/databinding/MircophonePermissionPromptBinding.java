/*
 * Binds the microphone permission prompt layout, whose root is a CardView. inflate builds
 * R.layout.mircophone_permission_prompt and calls bind, which finds activated_title, okay and
 * recycler_view in that order. bind builds the binding only when all three exist; any missing id
 * is named in a NullPointerException.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.BribeRelButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MircophonePermissionPromptBinding implements ViewBinding {
  /**
   * Kept as a CardView, so getRoot returns that type directly.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView activatedTitle;

  @NonNull
  public final BribeRelButton okay;

  /**
   * Only the view is bound here; this class sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private MircophonePermissionPromptBinding(@NonNull CardView rootView,
      @NonNull TextView activatedTitle, @NonNull BribeRelButton okay,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activatedTitle = activatedTitle;
    this.okay = okay;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MircophonePermissionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MircophonePermissionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mircophone_permission_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MircophonePermissionPromptBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // activated_title is tried first; if only okay is missing, id holds R.id.okay at the break,
    // and recycler_view is not searched.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new MircophonePermissionPromptBinding((CardView) rootView, activatedTitle, okay,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
