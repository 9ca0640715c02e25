/*
 * Wraps the profile_blog_header_item layout, exposing its RelativeLayout root and one required
 * TextView. Both inflate overloads inflate the view detached and then call bind, which builds the
 * holder only once the title view is found.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileBlogHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blogTitle;

  @NonNull
  public static ProfileBlogHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBlogHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_blog_header_item, parent, false);
    // Attaching is done here rather than by the inflater, so the view is in the hierarchy before
    // bind runs; a null parent with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ProfileBlogHeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView blogTitle) {
    this.rootView = rootView;
    this.blogTitle = blogTitle;
  }

  @NonNull
  public static ProfileBlogHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blog_title;
      TextView blogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a view of another type passed to
      // bind throws ClassCastException here.
      return new ProfileBlogHeaderItemBinding((RelativeLayout) rootView, blogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
