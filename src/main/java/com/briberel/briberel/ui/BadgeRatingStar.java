/*
 * Draws a row of five star icons with the first rating of them filled, followed by a medal badge
 * that can be filled, unfilled or hidden. onMeasure asks for six icons at intrinsic size, and
 * onDraw scales every icon by one factor that fits both axes, then centres the row horizontally.
 * The rating and badge setters trigger a redraw.
 */
package com.briberel.briberel.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.briberel.briberel.R;

import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class BadgeRatingStar extends View {
    public static final int $stable = 8;
    private final Drawable filledDrawable;
    private final Drawable emptyDrawable;
    private final int numStars;
    /**
     * Either proBadge or a newly loaded unfilled medal; extractDrawable returns it for the slot
     * after the last star.
     */
    private Drawable badge;
    private boolean _enableBadge;
    private boolean hideProBadge;
    private Drawable proBadge;
    /**
     * Values above numStars fill all five stars; zero or less fills none.
     */
    private int _rating;

    public BadgeRatingStar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.numStars = 5;
        Drawable drawable = getDrawable(R.drawable.star_filled);
        this.filledDrawable = drawable;
        this.emptyDrawable = getDrawable(R.drawable.star_not_filled);
        this.badge = getDrawable(R.drawable.pro_medal_not_filled);
        this.proBadge = getDrawable(R.drawable.pro_medal);
        // _enableBadge is still false here, so the badge starts as the unfilled medal.
        updateBadge(_enableBadge);
    }

    private final void updateRating(int value) {
        this._rating = value;
        invalidate();
    }

    /**
     * Slots 0 to numStars-1 are stars, filled while cur is below the rating, and any later slot is
     * the badge. For rating 3, slots 0-2 are filled, 3-4 empty and slot 5 is the badge.
     */
    private final Drawable extractDrawable(int cur) {
        if (cur < numStars) {
            return cur < _rating ? filledDrawable : emptyDrawable;
        } else {
            return badge;
        }
    }

    private final void updateBadge(boolean enable) {
        badge = enable ? proBadge : getDrawable(R.drawable.pro_medal_not_filled);
        _enableBadge = enable;
        invalidate();
    }

    private final Drawable getDrawable(int id) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), id);
        Objects.requireNonNull(drawable);
        return drawable;
    }

    public final void setHideProBadge(boolean flag) {
        this.hideProBadge = flag;
    }

    public final void setRating(int value) {
        updateRating(value);
    }

    public final void setEnableProBadge(boolean flag) {
        updateBadge(flag);
    }

    public final int getRating() {
        return _rating;
    }

    public final boolean getHideProBadge() {
        return hideProBadge;
    }

    public final boolean getEnableProBadge() {
        return _enableBadge;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int starWidth = emptyDrawable.getIntrinsicWidth();
        int badgeHeight = badge.getIntrinsicHeight();

        // Reserves numStars+1 slots whether or not the badge is hidden; with 48px stars and 8px
        // padding on each side that is 6*48+16=304px.
        int minWidth = (numStars + 1) * starWidth + getPaddingLeft() + getPaddingRight();
        int minHeight = badgeHeight + getPaddingTop() + getPaddingBottom();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width = minWidth;

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = minHeight;

        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                width = Math.min(minWidth, widthSize);
                break;
            case MeasureSpec.EXACTLY:
                width = widthSize;
                break;
        }

        switch (heightMode) {
            case MeasureSpec.AT_MOST:
                height = Math.min(minHeight, heightSize);
                break;
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Hiding the badge drops the last slot, so the badge is never drawn.
        int maxStars = hideProBadge ? numStars : numStars + 1;

        int measuredStarWidth = filledDrawable.getIntrinsicWidth();
        int measuredStarHeight = filledDrawable.getIntrinsicHeight();

        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        float proportion = (float)availableWidth / (float) (measuredStarWidth * maxStars);
        float heightPropotion = (float)availableHeight / (float) measuredStarHeight;

        // The smaller of the width fit and the height fit is used, so icons keep their aspect
        // ratio and overflow neither axis. For example, with 400x24 available, 48x48 stars and six
        // slots, the width allows 400/288 but the height only 24/48=0.5, so the icons are 24px.
        int usableStarSize = (int) (measuredStarWidth * Math.min(proportion, heightPropotion));

        // Center the row of stars horizontally
        int totalStarWidth = usableStarSize * maxStars;
        // In that example the row is 144px, so it starts at (400-144)/2=128.
        int left = (availableWidth - totalStarWidth) / 2;
        int right;

        for(int cur = 0; cur < maxStars; cur++, left = right) {
            Drawable drawable = this.extractDrawable(cur);
            // Each icon is rescaled against its own intrinsic height, so a badge with other
            // proportions can come out wider or narrower than a star; each slot begins where the
            // previous one ended.
            float axisProportion = Math.min(proportion, (float)availableHeight / (float)drawable.getIntrinsicHeight());
            int drawableWidth = (int) (drawable.getIntrinsicWidth() * axisProportion);
            int drawableHeight = (int) (drawable.getIntrinsicHeight() * axisProportion);
            int top = (availableHeight - drawableHeight) / 2;
            right = left + drawableWidth;
            drawable.setBounds(left, top, right, drawableHeight + top);
            drawable.draw(canvas);
        }

    }
}
