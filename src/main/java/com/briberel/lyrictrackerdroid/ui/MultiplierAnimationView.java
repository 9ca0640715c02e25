/*
 * Draws a rounded bar that fills as play moves towards the next score multiplier, with a centred
 * "MULTIPLIER X" label followed by the multiplier. setMultiplier picks the text, background and
 * border colours from DisplayUtils.colorForMultiplier. setPercentToNextMultiplier moves the fill
 * to the new fraction in a 400 ms animation, and starts a further one if the target changed while
 * one was running. onDraw paints the translucent background, the fill kept within the bar, the
 * border and the text in that order.
 */
package com.briberel.lyrictrackerdroid.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorListenerAdapter;


import com.briberel.lyrictrackerdroid.util.DisplayUtils;
import android.animation.Animator;

import java.util.List;

public final class MultiplierAnimationView extends View {
  public static final int DEFAULT_VALUE;
  public final float borderWidth;
  /**
   * The colour and font fields hold resource ids, which are resolved to values only when the
   * paints are set.
   */
  public int progressBarColor = 2131099657;

  /**
   * The fraction currently shown; progressTarget is the latest one asked for, and animating stops
   * a second animator from starting.
   */
  public float percentToNextMultiplier;
  public float progressTarget;
  public boolean animating;
  public final float cornerRadius;
  public final RectF progressRect;
  public final RectF borderRect;
  public Paint borderPaint = new Paint(1);
  public Paint backgroundPaint = new Paint(1);
  public final Paint progressPaint = new Paint(1);
  public final Paint textPaint = new Paint(1);
  public final Rect textBounds;
  public int borderColor = 2131099656;
  public int fontResource = 2131296266;
  public float fontSize;
  public String text;
  public int multiplier;

  static {
     DEFAULT_VALUE = 0;
  }

  /**
   * Multiplier 3 gives "MULTIPLIER X3". No redraw is requested here; setMultiplier does that.
   */
  private final void setText(int multiplier) {
     text = Intrinsics.stringPlus("MULTIPLIER X", multiplier);
  }

  private final void setProgressInternal(float progress) {
     // Values outside 0 to 1 are ignored. While an animation is running, only the target is
     // updated.
     if (0.0F <= progress && progress <= 1.0F) {
        progressTarget = progress;
        if (!animating) {
           ValueAnimator animator = ValueAnimator.ofFloat(getPercentToNextMultiplier(), progressTarget);
           // The animated value is written to the field directly, not through the setter, so each
           // frame doesn't start another animation.
           animator.addUpdateListener(animation -> { percentToNextMultiplier = (Float) animation.getAnimatedValue(); invalidate(); });
           animator.setDuration(400L);
           // The end handler passes the latest target to the setter. If the target moved from 0.5
           // to 0.8 during a run towards 0.5, 0.8 differs from the shown 0.5 and a second run
           // starts; if it didn't move, nothing more happens.
           animator.addListener(new AnimatorListenerAdapter() { @Override public void onAnimationStart(Animator animation) { animating = true; } @Override public void onAnimationEnd(Animator animation) { animating = false; setPercentToNextMultiplier(progressTarget); } });
           animator.start();
        }
     }
  }

  private final void setBackgroundPaint(int color) {
     Paint paint = backgroundPaint;
     paint.setColor(getResources().getColor(color, null));
     paint.setStyle(Paint.Style.FILL);
     paint.setAntiAlias(true);
     // Set after setColor, which replaces the alpha, so the background stays translucent at 100 of
     // 255.
     paint.setAlpha(100);
     backgroundPaint = paint;
  }

  private final void setBorderPaint(int color) {
     Paint paint = borderPaint;
     paint.setColor(getResources().getColor(color, null));
     paint.setStyle(Paint.Style.STROKE);
     paint.setStrokeWidth(borderWidth);
     paint.setAntiAlias(true);
     borderPaint = paint;
  }

  public final float getPercentToNextMultiplier() {
     return percentToNextMultiplier;
  }

  public final void setPercentToNextMultiplier(float percent) {
     // An unchanged value starts no animation.
     if (percent != percentToNextMultiplier) {
        setProgressInternal(percent);
     }
  }

  public final int getProgressBarColor() {
     return progressBarColor;
  }

  public final void setProgressBarColor(int progressBarColor) {
     this.progressBarColor = progressBarColor;
     progressPaint.setColor(getResources().getColor(progressBarColor, null));
     invalidate();
  }

  public final String getText() {
     return text;
  }

  public final void setText(String text) {
     this.text = text;
     invalidate();
  }

  public final int getBorderColor() {
     return borderColor;
  }

  public final void setBorderColor(int color) {
     borderColor = color;
     // The same colour id is used for the background and the border.
     setBackgroundPaint(color);
     setBorderPaint(color);
     invalidate();
  }

  public final int getFont() {
     return fontResource;
  }

  public final void setFont(int font) {
     fontResource = font;
     textPaint.setTypeface(ResourcesCompat.getFont(getContext(), font));
     invalidate();
  }

  public final float getFontSize() {
     return fontSize;
  }

  public final void setFontSize(float size) {
     Context context = getContext();
     Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
     List list = DisplayUtils.list;
     // Unit 2 is scaled pixels, so the size follows the user's font scale. The new size reaches
     // the paint through textPaint, which this updates.
     fontSize = TypedValue.applyDimension(2, size, context.getResources().getDisplayMetrics());
     textPaint.setTextSize(fontSize);
     invalidate();
  }

  public final int getMultiplier() {
     return multiplier;
  }

  public final void setMultiplier(int multiplier) {
     // Only multipliers 1 to 5 are applied; any other value leaves the view unchanged.
     if (1 <= multiplier && multiplier < 6) {
        this.multiplier = multiplier;
        setText(multiplier);
        Paint paint = textPaint;
        int color = DisplayUtils.colorForMultiplier(multiplier);
        paint.setColor(getResources().getColor(color, null));
        setBackgroundPaint(DisplayUtils.colorForMultiplier(multiplier));
        setBorderPaint(DisplayUtils.colorForMultiplier(multiplier));
        invalidate();
     }
  }

  @Override
  public final void onDraw(Canvas canvas) {
     Intrinsics.checkParameterIsNotNull(canvas, "canvas");
     float width = getWidth();
     float height = getHeight();
     float centerX = width / 2.0F;
     float centerY = height / 2.0F;
     float progressWidth = getPercentToNextMultiplier() * width;
     RectF bgRect = borderRect;
     float two = 2;
     float stroke = borderWidth;
     // Width 300 with a 12 px stroke gives a box from 6 to 288.
     bgRect.set(stroke / two, stroke / two, width - stroke, height - stroke);
     Paint background = backgroundPaint;
     float radius = cornerRadius;
     canvas.drawRoundRect(bgRect, radius, radius, background);
     float left = bgRect.left;
     float progressRight = progressWidth + left;
     float right = bgRect.right;
     // The fill is progress times the full width from the box's left edge, clamped to its right:
     // 0.5 gives 156, while 1.0 would give 306 and is clamped to 288.
     float clampedRight = progressRight > right ? right : progressRight;
     RectF progress = progressRect;
     progress.set(left, bgRect.top, clampedRight, bgRect.bottom);
     canvas.drawRoundRect(progress, radius, radius, progressPaint);
     canvas.drawRoundRect(bgRect, radius, radius, borderPaint);
     String text = getText();
     if (text != null) {
        Paint paint = textPaint;
        int length = text.length();
        Rect bounds = textBounds;
        paint.getTextBounds(text, 0, length, bounds);
        // Text bounds lie above the baseline, so their centreY is negative. Subtracting it puts
        // the text's middle on the view's centre: bounds from -40 to 0 put the baseline 20 px
        // below centre.
        canvas.drawText(text, centerX, centerY - bounds.centerY(), paint);
     }
  }

  public MultiplierAnimationView(Context context, AttributeSet attrs) {
     super(context, attrs, 0);
     Intrinsics.checkParameterIsNotNull(context, "context");
     List list = DisplayUtils.list;
     // Font size and border width are in scaled pixels, as in setFontSize.
     fontSize = TypedValue.applyDimension(2, 20.0F, context.getResources().getDisplayMetrics());
     borderWidth = TypedValue.applyDimension(2, 4.0F, context.getResources().getDisplayMetrics());
     multiplier = 1;
     cornerRadius = DisplayUtils.dpToPx(5.0F, context);
     progressRect = new RectF();
     borderRect = new RectF();
     textBounds = new Rect();
     // The colour fields are read here in the constructor for the initial paints; later setters
     // update the paints from the new ids.
     int barColor = getProgressBarColor();
     progressPaint.setColor(getResources().getColor(barColor, null));
     setBackgroundPaint(getBorderColor());
     setBorderPaint(getBorderColor());
     int color = getBorderColor();
     textPaint.setColor(getResources().getColor(color, null));
     textPaint.setTextSize(getFontSize());
     textPaint.setTypeface(ResourcesCompat.getFont(context, fontResource));
     textPaint.setTextAlign(Paint.Align.CENTER);
  }
}
