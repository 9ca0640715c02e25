/*
 * Shows song lyrics as a vertical stack of line views that scrolls itself to the current line as
 * playback moves. setup binds a LyricStyle and a LyricViewModel, sizes the measuring font and
 * subscribes to the model's next-line LiveData. onLayout then rebuilds the stack from the tracker
 * manager's lines, puts a spacer above and below them, and records each view by line id. Position
 * changes enter through setPosition or seekTo, pass to the view model and its LyricTrackerManager,
 * and reach the line views as songPosition followed by refresh and invalidate. Each method that
 * reads viewModel throws UninitializedPropertyAccessException until setup has run, and the view's
 * own touch scrolling is turned off, so it scrolls only from code.
 */
package com.briberel.lyrictrackerdroid.ui;

import com.briberel.lyrictrackerdroid.model.LyricLine;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.Observer;

import com.briberel.lyrictrackerdroid.util.DisplayUtils;
import com.briberel.lyrictrackerdroid.model.FontChoice;
import com.briberel.lyrictrackerdroid.model.ReadTextColour;

import com.briberel.lyrictrackerdroid.viewmodel.LyricViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;

import com.briberel.lyrictrackerdroid.model.LyricStyle;

import com.briberel.lyrictrackerdroid.util.Logger;


import com.briberel.lyrictrackerdroid.tracking.LyricTrackerManager;

public final class LyricAnimationScrollView extends ScrollView {
    /**
     * Style set by setup. While it is null, fitTextSize returns at once and onLayout adds only the
     * top spacer.
     */
    public LyricStyle lyricData;
    /**
     * Used both to find a text size that fits and, in onLayout, to build the LyricLineStyle shared
     * by all rows.
     */
    public final Paint measurePaint;
    /**
     * Forces the next onLayout to rebuild the rows even when the bounds did not change; it is
     * cleared as soon as a rebuild starts.
     */
    public boolean needsLayout;

    public LyricAnimationScrollView(Context context, AttributeSet attributeSet) {
        // 4 & 2 is 0, so attributeSet still reaches the superclass.
        this(context, attributeSet, 4);
    }

    public LyricAnimationScrollView(Context context, AttributeSet attr, int flags) {
        // Bit 2 of flags drops the attribute set.
        super(context, (flags & 2) != 0 ? null : attr, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.lineContainer = new LinearLayout(context);
        // Default until setup copies linesPerScreen from the style; it divides the view height, so
        // it must not be zero.
        this.linesPerScreen = 2;
        Paint paint = new Paint();
        paint.setTextSize(DisplayUtils.dpToPx(30.0f, context));
        this.measurePaint = paint;
        // Orientation 1 is vertical, and -1 is MATCH_PARENT for both dimensions.
        this.lineContainer.setOrientation(1);
        this.lineContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        this.addView(this.lineContainer);
    }

    public final void scrollToCurrentLine() {
        LyricViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Falls back to the upcoming line when no line is current and scrolls nowhere if neither
        // exists; highlights are refreshed in every case.
        LyricLine currentLine = model.getLyricTrackerManager().currentLine;
        if (currentLine != null) {
            scrollToLine(currentLine);
        } else {
            LyricViewModel model2 = this.viewModel;
            if (model2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            LyricLine nextLine = model2.getLyricTrackerManager().nextLine;
            if (nextLine != null) {
                scrollToLine(nextLine);
            }
        }
        updateLineHighlights();
    }

    public final void scrollToLine(LyricLine targetLine) {
        LyricViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // indexOf matches by equals, and get then returns the manager's own instance, whose id is
        // the key into lineViews.
        int index = model.getLyricTrackerManager().lines.indexOf(targetLine);
        // A missing line returns, so only lines in the manager trigger a scroll.
        if (index < 0) {
            return;
        }
        LyricViewModel model2 = this.viewModel;
        if (model2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LyricLine line = (LyricLine) model2.getLyricTrackerManager().lines.get(index);
        LyricLineView lineView = (LyricLineView) this.lineViews.get(line.id);
        // When no view is stored for that id, for example because onLayout has not built the rows,
        // nothing scrolls.
        if (lineView == null) {
            return;
        }
        // The target scrollY puts the line's centre height/linesPerScreen below the top. For
        // height 1200, 2 lines per screen and a 100 px line whose top is at 3000, the target is
        // 3000 - 600 + 50 = 2450, reached over 500 ms through setScrollY.
        ObjectAnimator animx = ObjectAnimator.ofInt(this, "scrollY", this.getScrollY(), ((int) lineView.getY()) - this.getHeight() / this.linesPerScreen + lineView.getHeight() / 2).setDuration(500L);
        Intrinsics.checkNotNullExpressionValue(animx, "setDuration(...)");
        animx.start();
    }

    public final void updateLineHighlights() {
        LyricViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // An empty lyric list leaves every row untouched.
        if (model.getLyricTrackerManager().lines.isEmpty()) {
            return;
        }
        LyricViewModel model2 = this.viewModel;
        if (model2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Iterator it = model2.getLyricTrackerManager().lines.iterator();
        while (it.hasNext()) {
            LyricLine line = (LyricLine) it.next();
            // Every built row gets the same position; lines without a stored view are skipped.
            LyricLineView lineView = (LyricLineView) this.lineViews.get(line.id);
            if (lineView != null) {
                lineView.songPosition = this.songPosition;
                lineView.refresh();
                lineView.invalidate();
            }
        }
    }

    public final void seekTo(long position) {
        this.songPosition = position;
        LyricViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LyricTrackerManager manager = model.getLyricTrackerManager();
        // Current and next are cleared so that updatePosition starts its lookup with neither set.
        manager.currentLine = null;
        manager.nextLine = null;
        LyricViewModel model2 = this.viewModel;
        if (model2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model2.getLyricTrackerManager().updatePosition(position);
        LyricViewModel model3 = this.viewModel;
        if (model3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // scrollToCurrentLine then moves to whichever line the manager now reports, or to the next
        // one.
        model3.updateLocation();
        scrollToCurrentLine();
    }

    public final void fitTextSize() {
        // Width 0 means the view is not measured yet, and the text size is left unchanged.
        if (this.getWidth() == 0) {
            return;
        }
        LyricStyle data = this.lyricData;
        if (data == null) {
            return;
        }
        Rect rect = new Rect();
        String sample = "";
        // Builds measureLength + 1 copies of "A".
        if (data.measureLength >= 0) {
            int count = 0;
            while (true) {
                sample = sample.concat("A");
                if (count == data.measureLength) {
                    break;
                }
                count++;
            }
        }
        float sizeDp = 30.0f;
        while (true) {
            Paint paint = this.measurePaint;
            paint.setTextSize(DisplayUtils.dpToPx(sizeDp, this.getContext()));
            // getTextBounds stops before index end, so with measureLength 4 the five-letter sample
            // is measured over its first four letters.
            paint.getTextBounds(sample, 0, sample.length() - 1, rect);
            // The paint keeps the last size tried: if 30 dp is too wide and 29 dp fits,
            // measurePaint ends at 29 dp.
            sizeDp -= 1.0f;
            if (rect.width() <= this.getWidth()) {
                return;
            }
        }
    }

    public final void setup(LyricStyle dataItem, LyricViewModel vm, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(vm, "viewModel");
        boolean logEnabled = Logger.enabled;
        Logger.log("LyricAnimationScrollView setup " + vm.getCurrentTime());
        this.lyricData = dataItem;
        // The typeface is set before fitTextSize so the fit is measured with the chosen font; the
        // cast throws if dataItem.font is not a FontChoice.
        this.measurePaint.setTypeface(((FontChoice) dataItem.font).typeface);
        this.fitTextSize();
        this.linesPerScreen = dataItem.linesPerScreen;
        // Assigned before setPosition, which reads it.
        this.viewModel = vm;
        // Resetting to 0 lets the following setPosition pass its equality check, unless the
        // current time is itself 0.
        this.songPosition = 0L;
        this.setPosition(vm.getCurrentTime());
        LiveData nextLine = vm.getNextLine();
        Observer callback = line -> scrollToCurrentLine();
        // Each emission of the next line scrolls to the current line while the owner's lifecycle
        // keeps the observer active.
        nextLine.observe(owner, callback);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Never intercepts, so ScrollView does not start its own drag handling here.
        return false;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        boolean logEnabled = Logger.enabled;
        Logger.log("LyricAnimationScrollView onLayout " + left + " " + top + " " + changed);

        super.onLayout(changed, left, top, right, bottom);
        // Rows are rebuilt only on a change of bounds or when needsLayout was set.
        if (changed || this.needsLayout) {
            this.needsLayout = false;
            Logger.log("LyricAnimationScrollView create layout");
            if (this.getHeight() > 0) {
                ViewGroup viewGroup = this.lineContainer;
                viewGroup.removeAllViews();
                // The top spacer is height/linesPerScreen tall, so the first line can still be
                // scrolled to the position scrollToLine aims for.
                int dpToPx = this.getHeight() / this.linesPerScreen;
                Context context = this.getContext();
                View view = new View(context);
                view.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                view.getLayoutParams().height = dpToPx;
                viewGroup.addView(view);
                // Refilled in the manager's line order. If two lines share an id, both rows are
                // added but lookups find only the later one.
                LinkedHashMap lineViewsMap = this.lineViews;
                lineViewsMap.clear();
                LyricStyle data = this.lyricData;
                if (data != null) {
                    Paint paint = this.measurePaint;
                    ReadTextColour colour = (ReadTextColour) data.colour;
                    // One style, built from the measuring paint, the highlight setting and the
                    // colour's argb, is shared by every row.
                    LyricLineStyle textMetrics = new LyricLineStyle(paint, data.highlight, colour.argb);
                    StringBuilder sb = new StringBuilder("LyricAnimationScrollView Lines ");
                    LyricViewModel model = this.viewModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    sb.append(model.getLyricTrackerManager().lines);
                    String msg = sb.toString();
                    Logger.log(msg);
                    LyricViewModel model2 = this.viewModel;
                    if (model2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Iterator it = model2.getLyricTrackerManager().lines.iterator();
                    while (it.hasNext()) {
                        LyricLine item = (LyricLine) it.next();
                        Context context_item = this.getContext();
                        Intrinsics.checkNotNullExpressionValue(context_item, "getContext(...)");
                        LyricLineView view_line = new LyricLineView(context_item, textMetrics);
                        lineViewsMap.put(item.id, view_line);
                        viewGroup.addView(view_line);
                        view_line.setLine(item);
                        // New rows start at the view's current song position.
                        view_line.songPosition = this.songPosition;
                        view_line.refresh();
                        view_line.invalidate();
                    }
                    // A bottom spacer of half the height leaves room under the last lines so they
                    // can scroll up toward the target position.
                    int dpToPx2 = this.getHeight() / 2;
                    Context context_item = this.getContext();
                    View view2 = new View(context_item);
                    view2.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                    view2.getLayoutParams().height = dpToPx2;
                    viewGroup.addView(view2);
                }
            } else {
                Logger.log("LyricAnimationScrollView Cannot create layout as height is 0 *******");
            }
            // Runs whether or not rows were built, and after them, so highlights match the current
            // songPosition.
            this.fitTextSize();
            this.updateLineHighlights();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first to measure the children. The view then takes the full size of both
        // specs whatever their mode, so an AT_MOST spec of 800 gives 800.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(size, size2);
        boolean logEnabled = Logger.enabled;
        Logger.log("LyricAnimationScrollView onMeasure " + size + " " + size2);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    public final void setPosition(long newPosition) {
        // The same position returns early, before the model is told.
        if (newPosition == this.songPosition) return;
        this.songPosition = newPosition;

        LyricViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.setSongPosition(newPosition);
        LyricViewModel model2 = this.viewModel;
        if (model2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Only the current line's row is refreshed here; the other rows update on the next
        // updateLineHighlights.
        LyricLine currentLine = model2.getLyricTrackerManager().currentLine;
        if (currentLine == null) return;
        LyricLineView lineView = (LyricLineView) this.lineViews.get(currentLine.id);
        if (lineView == null) return;

        lineView.songPosition = this.songPosition;
        lineView.refresh();
        lineView.invalidate();
    }

    public static final int $stable = 0;


    public final LinearLayout lineContainer;
    public LyricViewModel viewModel;
    /**
     * Last position given to setPosition or seekTo; copied into each row before refresh.
     */
    public long songPosition;
    /**
     * Maps line id to LyricLineView and is refilled by every rebuild in onLayout.
     */
    public final LinkedHashMap lineViews = new LinkedHashMap();
    public int linesPerScreen;
}
