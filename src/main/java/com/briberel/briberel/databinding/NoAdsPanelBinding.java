/*
 * Binds the no-ads panel layout, a LinearLayout root with two TextViews at filter_top and
 * textView. inflate builds R.layout.no_ads_panel and calls bind, which looks both up in that
 * order. MediaPlayerControlsFragmentBinding also calls bind on the view it finds at no_ads_panel,
 * so that view must meet the same rules. A missing id is named in a NullPointerException.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class NoAdsPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterTop;

  @NonNull
  public final TextView textView;

  private NoAdsPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView filterTop,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.filterTop = filterTop;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAdsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAdsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the panel's LinearLayout as the root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.no_ads_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAdsPanelBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // If filter_top is missing, the error names it even when textView is missing too.
    missingId: {
      id = R.id.filter_top;
      TextView filterTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterTop == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root mandatory, including when bind is reached from the
      // controls binding's no_ads_panel view.
      return new NoAdsPanelBinding((LinearLayout) rootView, filterTop, textView);
    }
    // getResourceName gives the readable name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
