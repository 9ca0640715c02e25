package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout R.layout.artist_selection_title_header.
 */
public final class ArtistSelectionTitleHeaderBinding implements ViewBinding {
    /**
     * The root view of the artist_selection_title_header layout.
     */
    private final LinearLayout rootView;

    /**
     * The widget with ID R.id.title in the artist_selection_title_header layout.
     */
    public final TextView title;

    /**
     * Inflates a view binding from an inflater.
     *
     * @param inflater the inflater to use
     * @return an inflated view binding
     */
    public static ArtistSelectionTitleHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates a view binding from an inflater.
     *
     * @param inflater the inflater to use
     * @param parent the parent of the inflated view to attach to, which may be null
     * @param attachToParent true to attach the inflated view to the parent, false not to
     * @return an inflated view binding
     */
    public static ArtistSelectionTitleHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added afterwards, so bind always receives the layout's
        // own root rather than the parent; attachToParent true with a null parent throws from
        // addView.
        View view = inflater.inflate(R.layout.artist_selection_title_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds an already inflated view; the root must be a LinearLayout or the cast throws
     * ClassCastException.
     */
    public static ArtistSelectionTitleHeaderBinding bind(View rootView) {
        int id;
        // Each required lookup records its id before searching, so a failed lookup breaks out with
        // id naming the missing view.
        missingId: {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ArtistSelectionTitleHeaderBinding((LinearLayout) rootView, title);
        }
        // Reached only when a required child is absent; the resource name in the message says
        // which id to restore in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ArtistSelectionTitleHeaderBinding(LinearLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }
}
