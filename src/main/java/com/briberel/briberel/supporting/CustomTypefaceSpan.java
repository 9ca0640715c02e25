/*
 * Text span that draws and measures its text with a fixed typeface and colour.
 */
package com.briberel.briberel.supporting;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class CustomTypefaceSpan extends MetricAffectingSpan {
  public static final int $stable = 8;
  private final Typeface typeface;
  private final int color;

  public CustomTypefaceSpan(Typeface typeface, int color) {
    this.typeface = typeface;
    this.color = color;
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    paint.setTypeface(this.typeface);
    paint.setColor(this.color);
  }

  /**
   * Setting the typeface during measurement as well keeps the measured widths in line with the
   * glyphs drawn later.
   */
  @Override
  public void updateMeasureState(TextPaint paint) {
    paint.setTypeface(this.typeface);
    paint.setColor(this.color);
  }
}
