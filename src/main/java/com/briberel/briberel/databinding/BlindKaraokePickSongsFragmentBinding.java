package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout R.layout.blind_karaoke_pick_songs_fragment.
 */
public final class BlindKaraokePickSongsFragmentBinding implements ViewBinding {
    /**
     * The root view of the blind_karaoke_pick_songs_fragment layout.
     */
    private final LinearLayout rootView;

    /**
     * The widget with ID R.id.pick_songs_content in the blind_karaoke_pick_songs_fragment layout.
     */
    public final ComposeView pickSongsContent;

    /**
     * Inflates a view binding from an inflater.
     *
     * @param inflater the inflater to use
     * @return an inflated view binding
     */
    public static BlindKaraokePickSongsFragmentBinding inflate(LayoutInflater inflater) {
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
    public static BlindKaraokePickSongsFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the layout's own root; attaching with a null parent
        // throws.
        View view = inflater.inflate(R.layout.blind_karaoke_pick_songs_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * pick_songs_content is the only required view; if it is absent the exception names its
     * resource.
     */
    public static BlindKaraokePickSongsFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.pick_songs_content;
            ComposeView pickSongsContent = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (pickSongsContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new BlindKaraokePickSongsFragmentBinding((LinearLayout) rootView,
                    pickSongsContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private BlindKaraokePickSongsFragmentBinding(LinearLayout rootView,
            ComposeView pickSongsContent) {
        this.rootView = rootView;
        this.pickSongsContent = pickSongsContent;
    }
}
