/*
 * Gives typed access to the views of the fui_email_link_sign_in_layout layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which looks up five required child views by ID.
 * If any of them is absent, bind throws a NullPointerException naming it. The resulting object
 * holds the root and those views in final fields.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class FuiEmailLinkSignInLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a root of another type fails
   * there with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView emailFooterTosAndPpText;

  public final FrameLayout invisibleFrame;

  public final TextView signInEmailSentText;

  public final ScrollView topLevelView;

  public final TextView troubleSigningIn;

  private FuiEmailLinkSignInLayoutBinding(LinearLayout rootView,
      TextView emailFooterTosAndPpText, FrameLayout invisibleFrame,
      TextView signInEmailSentText, ScrollView topLevelView,
      TextView troubleSigningIn) {
    this.rootView = rootView;
    this.emailFooterTosAndPpText = emailFooterTosAndPpText;
    this.invisibleFrame = invisibleFrame;
    this.signInEmailSentText = signInEmailSentText;
    this.topLevelView = topLevelView;
    this.troubleSigningIn = troubleSigningIn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FuiEmailLinkSignInLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FuiEmailLinkSignInLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater take layout params from the
    // parent; the view is added on the next lines only when asked, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fui_email_link_sign_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FuiEmailLinkSignInLayoutBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found; if invisible_frame is missing, the search stops there and the later IDs are
    // never checked.
    missingId: {
      id = R.id.email_footer_tos_and_pp_text;
      TextView emailFooterTosAndPpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailFooterTosAndPpText == null) {
        break missingId;
      }

      id = R.id.invisible_frame;
      FrameLayout invisibleFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (invisibleFrame == null) {
        break missingId;
      }

      id = R.id.sign_in_email_sent_text;
      TextView signInEmailSentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signInEmailSentText == null) {
        break missingId;
      }

      id = R.id.top_level_view;
      ScrollView topLevelView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (topLevelView == null) {
        break missingId;
      }

      id = R.id.trouble_signing_in;
      TextView troubleSigningIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (troubleSigningIn == null) {
        break missingId;
      }

      return new FuiEmailLinkSignInLayoutBinding((LinearLayout) rootView, emailFooterTosAndPpText,
          invisibleFrame, signInEmailSentText, topLevelView, troubleSigningIn);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
