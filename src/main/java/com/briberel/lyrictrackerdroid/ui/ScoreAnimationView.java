/*
 * Shows an integer score as text and, whenever the score is set, counts the text from the last set
 * score to the new one over duration milliseconds, formatting each step with digit grouping.
 * Setting a new score cancels any count still running.
 */
package com.briberel.lyrictrackerdroid.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;


public final class ScoreAnimationView extends AppCompatTextView {
    public static final int DEFAULT_SCORE = 0;

    public final DecimalFormat scoreFormat;

    public ValueAnimator scoreAnimator;

    public int score;

    public long duration;

    public ScoreAnimationView(Context context, AttributeSet atr) {
        super(context, atr, 0);
        // Digit grouping: 1234567 shows as 1,234,567 where the locale groups with commas.
        this.scoreFormat = new DecimalFormat("#,###");
        this.duration = 1000L;
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final long getDuration() {
        return this.duration;
    }

    /**
     * Only affects counts started by later setScore calls.
     */
    public final void setDuration(long value) {
        this.duration = value;
    }

    public final int getScore() {
        return 0;
    }

    // Animates the displayed value from the previous score to the new one
    public final void setScore(int newScore) {
        // The count starts from the previous target, not from the value on screen: setting 2000
        // halfway through a count from 0 to 1000 makes the text jump from about 500 to 1000, then
        // count to 2000.
        int prevScore = this.score;
        ValueAnimator animator;

        // Cancelling first keeps the old animator from overwriting the text of the new one.
        if (scoreAnimator != null && scoreAnimator.isRunning()) {
            animator = this.scoreAnimator;
            if (animator != null) {
                animator.cancel();
            }
        }

        this.score = newScore;
        this.scoreAnimator = ValueAnimator.ofInt(prevScore, newScore);
        animator = this.scoreAnimator;
        if (animator != null) {
            animator.setDuration(this.duration);
        }

        animator = this.scoreAnimator;
        if (animator != null) {
            animator.addUpdateListener(animation -> setText(scoreFormat.format(animation.getAnimatedValue())));
        }

        animator = this.scoreAnimator;
        if (animator != null) {
            animator.start();
        }
    }
}
