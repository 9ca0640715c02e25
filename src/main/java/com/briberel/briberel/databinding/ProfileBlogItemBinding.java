/*
 * Holds the views of the profile_blog_item layout: a LinearLayout root with one ImageView and two
 * TextViews. bind checks the three children in a fixed order (image, text, then title). It either
 * returns a holder with all of them set or throws, naming the first one it could not find, so
 * callers may use the public fields without null checks.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileBlogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blogImage;

  @NonNull
  public final TextView blogText;

  @NonNull
  public final TextView blogTitle;

  @NonNull
  public static ProfileBlogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBlogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_blog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ProfileBlogItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView blogImage,
      @NonNull TextView blogText, @NonNull TextView blogTitle) {
    this.rootView = rootView;
    this.blogImage = blogImage;
    this.blogText = blogText;
    this.blogTitle = blogTitle;
  }

  @NonNull
  public static ProfileBlogItemBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each break skips the constructor and falls to the throw below, where
    // id still holds the failing lookup; with blog_text missing, the message names blog_text and
    // blog_title is never checked.
    missingId: {
      id = R.id.blog_image;
      ImageView blogImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (blogImage == null) {
        break missingId;
      }

      id = R.id.blog_text;
      TextView blogText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blogText == null) {
        break missingId;
      }

      id = R.id.blog_title;
      TextView blogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blogTitle == null) {
        break missingId;
      }

      return new ProfileBlogItemBinding((LinearLayout) rootView, blogImage, blogText, blogTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
