/*
 * Wraps a PremiumCarouselModel for display by forwarding title, body and image id reads to it.
 * Each getter reads through the current item, so setItem changes all three values at once. If the
 * item is null, every getter throws NullPointerException.
 */
package com.briberel.briberel.viewmodels.profile;

import android.text.SpannableString;

import com.briberel.briberel.repositories.models.PremiumCarouselModel;

public final class PremiumCarouselItemViewModel {
    private PremiumCarouselModel item;

    public PremiumCarouselItemViewModel(PremiumCarouselModel premiumCarouselModel) {
        this.item = premiumCarouselModel;
    }

    public final SpannableString getBody() {
        return this.item.getBody();
    }

    public final int getImage() {
        return this.item.getImageId();
    }

    public final PremiumCarouselModel getItem() {
        return this.item;
    }

    public final String getTitle() {
        return this.item.getTitle();
    }

    public final void setItem(PremiumCarouselModel item) {
        this.item = item;
    }
}
