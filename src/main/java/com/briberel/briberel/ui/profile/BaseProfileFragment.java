package com.briberel.briberel.ui.profile;

import androidx.fragment.app.FragmentActivity;

import com.briberel.briberel.ui.common.BaseFragment;

/**
 * Base class for the profile fragments; lets them navigate back through the hosting activity.
 **/
public abstract class BaseProfileFragment extends BaseFragment {
    /**
     * Throws if the fragment is not attached, because requireActivity is used; a host that is not
     * a ProfileActivityListener is silently ignored.
     */
    public final void navigateBack() {
        FragmentActivity activity = requireActivity();
        if (activity instanceof ProfileActivityListener) {
            ((ProfileActivityListener) activity).navigateBack();
        }
    }
}
