/*
 * Draws a horizontal result bar that eases its fill toward a requested fraction and marks four
 * thresholds, each with a divider line and an icon above it. setProgress drops unchanged values,
 * and setProgressInternal stores the target and starts a 400 ms ValueAnimator whose updates write
 * progress and invalidate. onDraw turns progress into the fill width on every frame. The animating
 * flag and targetProgress are shared with the animator callbacks, so a target that arrives
 * mid-animation is picked up when the running animation ends. Colours are passed as colour
 * resource ids and resolved into the paints whenever a setter changes them.
 */
package com.briberel.lyrictrackerdroid.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.briberel.lyrictrackerdroid.util.DisplayUtils;
import android.animation.AnimatorListenerAdapter;
import com.briberel.lyrictrackerdroid.model.ProgressMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.ranges.RangesKt;

import android.animation.Animator;

import kotlin.collections.ArraysKt;

public final class AnimatedResultProgressBar extends View {
    /**
     * True between the animator's start and end callbacks; while set, new targets are only stored,
     * not animated.
     */
    public boolean animating;
    public Paint backgroundPaint;
    public Paint borderPaint;
    /**
     * 5 dp converted to pixels once at construction and used for every rounded rectangle.
     */
    public final float cornerRadius;
    public final RectF fillRect;
    public Paint linePaint;
    /**
     * Icon top edge in raw pixels, not converted from dp; the bar itself starts below the thumb
     * height plus this offset.
     */
    public final float topOffset;
    public final RectF trackRect;
    /**
     * Fraction drawn right now, written only by the animator's update listener.
     */
    public float progress;
    /**
     * Last accepted request in the 0 to 1 range; it may run ahead of progress while an animation
     * is in flight.
     */
    public float targetProgress;
    public final Paint progressPaint;
    public int progressBarColor;
    public int borderColor;
    public final RectF progressRect;

    public AnimatedResultProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // checkNotNull throws if any marker drawable cannot be resolved, so construction fails
        // instead of drawing without the icon.
        Drawable icon10 = ContextCompat.getDrawable(getContext(), 2131231581);
        Intrinsics.checkNotNull(icon10);
        Drawable icon40 = ContextCompat.getDrawable(getContext(), 2131231582);
        Intrinsics.checkNotNull(icon40);
        Drawable icon70 = ContextCompat.getDrawable(getContext(), 2131231580);
        Intrinsics.checkNotNull(icon70);
        Drawable icon85 = ContextCompat.getDrawable(getContext(), 2131231579);
        Intrinsics.checkNotNull(icon85);
        this.segments = ArraysKt.toList(new ProgressMarker[]{
                new ProgressMarker(0.1f, icon10),
                new ProgressMarker(0.4f, icon40),
                new ProgressMarker(0.7f, icon70),
                new ProgressMarker(0.85f, icon85)});
        this.progressRect = new RectF();
        this.fillRect = new RectF();
        this.trackRect = new RectF();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.backgroundPaint = new Paint(1);
        this.progressPaint = new Paint(1);
        this.borderPaint = new Paint(1);
        this.linePaint = new Paint(1);
        // In onDraw only this drawable's intrinsic height is read, to push the bar below the icon
        // row.
        Drawable thumb = ContextCompat.getDrawable(getContext(), 2131231581);
        Intrinsics.checkNotNull(thumb);
        this.thumbDrawable = thumb;
        this.progressBarColor = 2131099654;
        this.borderColor = 2131099654;
        this.topOffset = 10.0f;
        this.cornerRadius = DisplayUtils.dpToPx(5.0f, context);
        // Color resource ids are resolved here, and again by setProgressBarColor or
        // setBorderColor when they store a new id and invalidate.
        int progressBarColor = getProgressBarColor();
        this.progressPaint.setColor(getResources().getColor(progressBarColor, null));
        // The track fill and the outline share the border colour; setBackgroundPaint makes the
        // fill translucent.
        setBackgroundPaint(getBorderColor());
        setBorderPaint(getBorderColor());
        setLinePaint(2131099657);
    }

    private final void setBackgroundPaint(int colorRes) {
        Paint paint = this.backgroundPaint;
        paint.setColor(getResources().getColor(colorRes, null));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Alpha 100 of 255 turns the track into a faint tint of the outline colour; it is set
        // after setColor because setColor also sets alpha.
        paint.setAlpha(100);
        this.backgroundPaint = paint;
    }

    private final void setBorderPaint(int colorRes) {
        Paint paint = this.borderPaint;
        paint.setColor(getResources().getColor(colorRes, null));
        paint.setStyle(Paint.Style.STROKE);
        // 3 dp stroke for the outline, also used for every marker line except the last.
        paint.setStrokeWidth(DisplayUtils.dpToPx(3.0f, getContext()));
        paint.setAntiAlias(true);
        this.borderPaint = paint;
    }

    private final void setLinePaint(int colorRes) {
        Paint paint = this.linePaint;
        paint.setColor(getResources().getColor(colorRes, null));
        paint.setStyle(Paint.Style.STROKE);
        // 8 dp stroke, used only for the last marker's divider.
        paint.setStrokeWidth(DisplayUtils.dpToPx(8.0f, getContext()));
        paint.setAntiAlias(true);
        this.linePaint = paint;
    }

    private final void setProgressInternal(float value) {
        // Values outside 0 to 1, and NaN, fail this check and are ignored, not clamped.
        if (!(0.0f <= value && value <= 1.0f)) {
            return;
        }
        this.targetProgress = value;
        // While an animation runs only the target moves; onAnimationEnd requests it again.
        if (this.animating) {
            return;
        }
        // The animation starts from the value currently drawn, so a restart continues from where
        // the bar is instead of jumping.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(getProgress(), this.targetProgress);
        ofFloat.addUpdateListener(animation -> { progress = (Float) animation.getAnimatedValue(); invalidate(); });
        ofFloat.setDuration(400L);
        // When an animation ends, setProgress(targetProgress) chains the next one if the target
        // changed: from 0, calling setProgress(0.5) and then setProgress(0.8) midway ends at 0.5
        // and then animates from 0.5 to 0.8. If the target did not change, progress already equals
        // it and setProgress returns.
        ofFloat.addListener(new AnimatorListenerAdapter() { @Override public void onAnimationStart(Animator animation) { animating = true; } @Override public void onAnimationEnd(Animator animation) { animating = false; setProgress(targetProgress); } });
        ofFloat.start();
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final int getProgressBarColor() {
        return this.progressBarColor;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int width = getWidth();
        // Fill width in pixels, taken from the full view width: width 1000 and progress 0.4 give
        // 400.
        float progress = getProgress() * width;
        int intrinsicHeight = this.thumbDrawable.getIntrinsicHeight();
        // Bar top is the icon row (thumb height plus topOffset) plus a 15 dp gap; the bar is 20 dp
        // tall below that.
        float dpToPx = intrinsicHeight + this.topOffset + DisplayUtils.dpToPx(15.0f, getContext());
        RectF track = this.trackRect;
        // The fill's right edge is clamped so it never passes the track's right edge.
        float fillRight = RangesKt.coerceAtMost(track.left + progress, track.right);
        this.fillRect.set(track.left, dpToPx, fillRight, DisplayUtils.dpToPx(20.0f, getContext()) + dpToPx);
        this.progressRect.set(track.left, dpToPx, fillRight, DisplayUtils.dpToPx(20.0f, getContext()) + dpToPx);
        // The track runs from the fill's left edge to the full view width.
        this.trackRect.set(this.fillRect.left, dpToPx, width, DisplayUtils.dpToPx(20.0f, getContext()) + dpToPx);
        // Drawing order: the translucent track, then the fill, then the marker lines, then the
        // outline over the line ends, and last the icons.
        canvas.drawRoundRect(this.trackRect, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
        canvas.drawRoundRect(this.fillRect, this.cornerRadius, this.cornerRadius, this.progressPaint);
        List iterable = this.segments;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ProgressMarker progressMarker = (ProgressMarker) it.next();
            // Marker x scales the position by the whole width: at width 1000, position 0.7 lands
            // 700 px right of the track's left edge.
            float markerX = (progressMarker.position * width) + this.trackRect.left;
            // Only the marker that equals the list's last item gets the thick line paint.
            canvas.drawLine(markerX, this.trackRect.top, markerX, this.trackRect.bottom, Intrinsics.areEqual(progressMarker, CollectionsKt.last(iterable)) ? this.linePaint : this.borderPaint);
        }
        canvas.drawRoundRect(this.trackRect, this.cornerRadius, this.cornerRadius, this.borderPaint);
        List iterable2 = this.segments;
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            ProgressMarker progressMarker2 = (ProgressMarker) it2.next();
            // Each icon is shifted 19 dp left of its marker, or 8 dp for the last one, and its top
            // sits at topOffset.
            float offsetDp = Intrinsics.areEqual(progressMarker2, CollectionsKt.last(iterable2)) ? 8.0f : 19.0f;
            float iconLeft = (this.trackRect.left + (progressMarker2.position * width)) - DisplayUtils.dpToPx(offsetDp, getContext());
            float iconTop = this.topOffset;
            Drawable drawable = progressMarker2.icon;
            // Bounds use the icon's intrinsic size, truncated to whole pixels.
            drawable.setBounds((int) iconLeft, (int) iconTop, (int) (drawable.getIntrinsicWidth() + iconLeft), (int) (drawable.getIntrinsicHeight() + iconTop));
            drawable.draw(canvas);
        }
    }

    /**
     * Takes a colour resource id and recolours the translucent track and the outline, which also
     * draws the marker lines other than the last.
     */
    public final void setBorderColor(int color) {
        this.borderColor = color;
        setBackgroundPaint(color);
        setBorderPaint(color);
        invalidate();
    }

    public final void setProgress(float value) {
        // Exact equality with the drawn value skips the request. During an animation progress
        // keeps moving, so requests still reach setProgressInternal and update the target.
        if (value == getProgress()) {
            return;
        }
        setProgressInternal(value);
    }

    /**
     * Takes a colour resource id and resolves it straight into progressPaint.
     */
    public final void setProgressBarColor(int color) {
        this.progressBarColor = color;
        this.progressPaint.setColor(getResources().getColor(color, null));
        invalidate();
    }

    public static final int $stable = 0;


    /**
     * Markers in ascending position order as built in the constructor; the last entry gets the
     * thick divider and the smaller icon offset.
     */
    public final List segments;

    public final Drawable thumbDrawable;
}
