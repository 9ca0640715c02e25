/*
 * Binds the information_panel_fragment layout, a FrameLayout root with a single TextView that bind
 * finds by id. The binding exists only if that view is present.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class InformationPanelFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView infoText;

  private InformationPanelFragmentBinding(FrameLayout rootView,
      TextView infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static InformationPanelFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand when asked, so bind always gets the layout's root.
   * parent must be non-null if attachToParent is true.
   */
  public static InformationPanelFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.information_panel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InformationPanelFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.info_text;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout after info_text has been found.
      return new InformationPanelFragmentBinding((FrameLayout) rootView, infoText);
    }
    // info_text is the only lookup, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
