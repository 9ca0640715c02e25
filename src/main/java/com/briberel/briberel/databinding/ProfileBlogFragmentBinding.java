/*
 * Binds the profile_blog_fragment layout. Inflating, or binding an existing view, goes through
 * bind, which looks up a RecyclerView and a LottieAnimationView under a FrameLayout root and
 * builds the holder only when both are found. A returned binding therefore never carries a null
 * view, and getRoot hands back the same root it was bound to.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileBlogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView blogItems;

  @NonNull
  public final LottieAnimationView faqLoading;

  @NonNull
  public static ProfileBlogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBlogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while the false flag leaves
    // attaching to addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_blog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ProfileBlogFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView blogItems,
      @NonNull LottieAnimationView faqLoading) {
    this.rootView = rootView;
    this.blogItems = blogItems;
    this.faqLoading = faqLoading;
  }

  @NonNull
  public static ProfileBlogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out on a null lookup leaves it naming the
    // missing view; if blog_items is absent, faq_loading is never checked.
    missingId: {
      id = R.id.blog_items;
      RecyclerView blogItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (blogItems == null) {
        break missingId;
      }

      id = R.id.faq_loading;
      LottieAnimationView faqLoading =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (faqLoading == null) {
        break missingId;
      }

      return new ProfileBlogFragmentBinding((FrameLayout) rootView, blogItems, faqLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
