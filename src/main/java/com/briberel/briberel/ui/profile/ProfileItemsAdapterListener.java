/*
 * Item callbacks: one for a single tap and one for a multi-tap, each given the ProfileLink and a
 * Context.
 */
package com.briberel.briberel.ui.profile;

import android.content.Context;

import com.briberel.briberel.viewmodels.profile.ProfileLink;

public interface ProfileItemsAdapterListener {
    void tapProfileItem(ProfileLink profileLink, Context context);
    void multiTapProfileItem(ProfileLink profileLink, Context context);
}
