/*
 * Wraps a premium_perks_view layout, whose LinearLayout root has no children bound by id, so the
 * binding carries only the root and bind checks nothing but the root itself.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

public final class PremiumPerksViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PremiumPerksViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumPerksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumPerksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.premium_perks_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumPerksViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null does not throw. Without this test, a
    // null argument would yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    return new PremiumPerksViewBinding((LinearLayout) rootView);
  }
}
