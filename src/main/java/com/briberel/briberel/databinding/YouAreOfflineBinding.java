/*
 * Gives typed access to the you_are_offline layout, whose only bound child is the update text
 * container. inflate creates the layout and then calls bind, and bind can also wrap a root that is
 * already inflated. bind throws, naming the id, if that container is absent.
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

import androidx.viewbinding.ViewBindings;

public final class YouAreOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout updateTextLayout;

  private YouAreOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout updateTextLayout) {
    this.rootView = rootView;
    this.updateTextLayout = updateTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouAreOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouAreOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root that bind expects. A true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.you_are_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouAreOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup, reaching the throw always means update_text_layout was not found below the
    // root.
    missingId: {
      id = R.id.update_text_layout;
      LinearLayout updateTextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (updateTextLayout == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view exception.
      return new YouAreOfflineBinding((LinearLayout) rootView, updateTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
