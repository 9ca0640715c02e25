/*
 * Binds the profile_faq_item layout: a LinearLayout root with a text view, a title view and an
 * ImageButton. bind checks them in the order text, title, button. The first one not found stops
 * the search and its resource name goes into the exception, so a returned binding always has all
 * three fields non-null.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileFaqItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faqText;

  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final ImageButton openFaq;

  @NonNull
  public static ProfileFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params here; attaching, when asked,
    // happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ProfileFaqItemBinding(@NonNull LinearLayout rootView, @NonNull TextView faqText,
      @NonNull TextView faqTitle, @NonNull ImageButton openFaq) {
    this.rootView = rootView;
    this.faqText = faqText;
    this.faqTitle = faqTitle;
    this.openFaq = openFaq;
  }

  @NonNull
  public static ProfileFaqItemBinding bind(@NonNull View rootView) {
    int id;
    // With faq_text present but faq_title absent, the second break fires while id equals
    // faq_title, so the message names that id and open_faq is not looked up.
    missingId: {
      id = R.id.faq_text;
      TextView faqText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.faq_title;
      TextView faqTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.open_faq;
      ImageButton openFaq = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (openFaq == null) {
        break missingId;
      }

      return new ProfileFaqItemBinding((LinearLayout) rootView, faqText, faqTitle, openFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
