/*
 * Wraps the notification_item layout, a ConstraintLayout root, in a binding that holds typed
 * references to six child views. inflate always inflates detached, adds the root to the parent
 * only on request, and then defers to bind. bind looks the children up in a fixed order and stops
 * at the first one that is missing, throwing with that view's resource name. Callers therefore get
 * either a fully populated binding or an exception, never a partly bound one.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView notificationBody;

  @NonNull
  public final ShapeableImageView notificationIcon;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView profileSubtitle;

  @NonNull
  public final RelativeLayout sticker;

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given the parent's layout params.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if any, is used only to generate layout
    // params, and attachToParent decides whether the root is added.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  private NotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView notificationBody,
      @NonNull ShapeableImageView notificationIcon, @NonNull TextView notificationTitle,
      @NonNull TextView profileSubtitle, @NonNull RelativeLayout sticker) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.notificationBody = notificationBody;
    this.notificationIcon = notificationIcon;
    this.notificationTitle = notificationTitle;
    this.profileSubtitle = profileSubtitle;
    this.sticker = sticker;
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still names the lookup that
      // failed. For example, if notification_icon is absent, the checks for linearLayout and
      // notification_body pass and the message names notification_icon.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.notification_body;
      TextView notificationBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ShapeableImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.profile_subtitle;
      TextView profileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSubtitle == null) {
        break missingId;
      }

      id = R.id.sticker;
      RelativeLayout sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new NotificationItemBinding((ConstraintLayout) rootView, linearLayout,
          notificationBody, notificationIcon, notificationTitle, profileSubtitle, sticker);
    }
    // Resources.getResourceName returns the full name in package:type/entry form, so the message
    // ends with something like id/sticker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
