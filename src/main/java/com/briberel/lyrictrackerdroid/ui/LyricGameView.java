/*
 * Draws a scrolling karaoke lane from a GameViewModel. Lyric notes appear as rounded lozenges,
 * placed across by time and down by pitch row, each with its lyric text below. The view also draws
 * one line per whole second, optional pitch labels, and a marker at the singer's current pitch.
 * setup must supply the model before anything draws, and setPosition moves the model's time and
 * asks for a redraw. onDraw works out the time and row scales from the view size on its first pass
 * after setup and keeps them until setup runs again. Between frames it remembers which lyrics were
 * moved down to avoid overlap and how far the singer marker has moved towards a new row.
 */
package com.briberel.lyrictrackerdroid.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.briberel.lyrictrackerdroid.model.MusicalNote;

import kotlin.collections.CollectionsKt;

import androidx.core.graphics.ColorUtils;

import com.briberel.lyrictrackerdroid.viewmodel.GameViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.briberel.lyrictrackerdroid.model.LyricLine;
import com.briberel.lyrictrackerdroid.model.LyricNote;

import com.briberel.lyrictrackerdroid.util.DisplayUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class LyricGameView extends View {
  /**
   * Top margin added to every pitch row's y; onDraw computes it together with pixelsPerLine.
   */
  public float lineOffset;
  /**
   * Padded box of the last lyric drawn in the current frame, used for the overlap check; onDraw
   * clears it at the start of each frame, so the first lyric has nothing to compare with.
   */
  public Rect lastTextBounds;
  public final float wordOffsetY;
  public GameViewModel viewModel;
  /**
   * Both scales stay 0 until the first onDraw after setup; a value of 0 means they are recomputed
   * from the view size.
   */
  public float pixelsPerMillis;
  public float pixelsPerLine;
  public int textHeight;
  public final float cornerRadius;
  public final float maxPixelsPerLine;
  public final Paint playheadPaint;
  public final Paint hitOutlinePaint;
  public final Paint highlightPaint;
  public final int accentColor;
  public final Paint scoredHitPaint;
  public final Paint sweepPaint;
  public final Paint invalidNotePaint;
  public final Paint singerPaint;
  public final Paint wordPaint;
  public int fadingEdgeSize;
  public final Path sweepPath;
  /**
   * Normalised note the singer marker rests on; null until the first frame with a valid singer
   * pitch, and replaced only when a transition finishes.
   */
  public String lastSingerNote;
  /**
   * Maps note id to Boolean, meaning whether that lyric is drawn one line pair lower; once an id
   * has an entry, the choice holds on later frames.
   */
  public final LinkedHashMap shiftedNotes;
  /**
   * Frames spent so far moving towards a new singer row, counting up to pitchTransitionSteps and
   * then back to 0.
   */
  public int transitionStep;
  public final int pitchTransitionSteps;
  public final Bitmap singerIcon;
  public final int textPadding;
  public final float[] gradientPositions;
  public final int[] gradientColors;

  /**
   * Fills rect with a vertical gradient from its top to its bottom along its centre x, mirrored
   * past the ends. The shader stays on the paint afterwards, so each call replaces the previous
   * one; with a null canvas only the shader is set.
   */
  public static void drawGradientRect(Canvas canvas, Rect rect, int[] colors, float[] positions, Paint paint) {
     paint.setShader(new LinearGradient(rect.exactCenterX(), rect.top, rect.exactCenterX(), rect.bottom, colors, positions,
             Shader.TileMode.MIRROR));
     if (canvas != null) {
        canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
     }
  }

  /**
   * Two line heights, used as the singer circle's radius and, times 0.3, as the marker width.
   */
  private final float getLozengeSize() {
     return pixelsPerLine * 2;
  }

  /**
   * Subtracted from the singer y only while the marker is moving between rows.
   */
  private final float getLozengeSizeOffset() {
     return pixelsPerLine / 3;
  }

  /**
   * Half the height of a note lozenge: it reaches this far above and below its pitch row.
   */
  private final float getPixelsPerLinePair() {
     return pixelsPerLine * 2;
  }

  /**
   * Row index from the model times pixelsPerLine, plus lineOffset; index 4 with pixelsPerLine 10
   * and lineOffset 5 gives 45. Calling this before setup throws the uninitialized-property
   * exception.
   */
  public final float getNoteY(String note) {
     GameViewModel model = viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
     }
     return model.noteIndex(note) * pixelsPerLine + lineOffset;
  }

  /**
   * Opaque (255) until the model reports negative time passed for the note, then fades by 1.5 per
   * second. For example -200 ms gives 1 - 0.3 = 0.7, about 178. Below about -667 ms the value is
   * held at zero.
   */
  public final int getPassedAlpha(LyricNote note) {
     GameViewModel model = viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
     }
     long timePassedSince = model.timePassedSince(note);
     if (timePassedSince < 0L) {
        double fade = 1.0 - timePassedSince * -1.5F / 1000;
        double alpha = 255 * fade;
        Log.i("GAME",
                "passedAlpha(" + note.text + ") passed: " + timePassedSince + ", iosValue:" + fade + ", droidValue:" + alpha);
        // Clamped at 0 before the cast so the paint never gets a negative alpha.
        return (int) Math.max(0.0, alpha);
     }
     return 255;
  }

  public final int getFadingEdgeSize() {
     return fadingEdgeSize;
  }

  public final void setFadingEdgeSize(int fadingEdgeSize) {
     this.fadingEdgeSize = fadingEdgeSize;
  }

  @Override
  public final void onDraw(Canvas canvas) {
     Intrinsics.checkParameterIsNotNull(canvas, "canvas");
     int left = getLeft();
     int top = getTop();
     int right = getRight();
     int bottom = getBottom();
     Rect rect = new Rect(left, top, right, bottom);
     // Computed once per setup; a 1080 px wide view gives 0.36 px per ms.
     if (pixelsPerMillis == 0.0F) {
        // The view spans three seconds of playback
        pixelsPerMillis = rect.width() / 3000.0F;
     }
     GameViewModel model;
     Paint textPaint = wordPaint;
     // Row height is the view height over half the game note count plus one (integer division),
     // capped at maxPixelsPerLine; 600 px with 24 notes gives 600 / 13 ≈ 46, so the cap applies.
     if (pixelsPerLine == 0.0F) {
        float height = rect.height();
        model = viewModel;
        if (model == null) {
           Intrinsics.throwUninitializedPropertyAccessException("viewModel");
           throw null;
        }
        float linePixels = height / (((Collection) model.getGameNotes()).size() / 2 + 1);
        float maxPixels = maxPixelsPerLine;
        if (linePixels > maxPixels) {
           linePixels = maxPixels;
        }
        String message = "calculatePixelsPerLine:pixelsPerLine: " + linePixels + " ; wordPaint.textSize: " + textPaint.getTextSize();
        System.out.println((Object) message);
        float availableHeight = rect.height();
        model = viewModel;
        if (model == null) {
           Intrinsics.throwUninitializedPropertyAccessException("viewModel");
           throw null;
        }
        // A third of the height left unused becomes the top margin; with a 21 px cap, (600 - 13 ×
        // 21) / 3 = 109.
        lineOffset = (availableHeight - (((Collection) model.getGameNotes()).size() / 2 + 1) * linePixels) / 3;
        fadingEdgeSize = (int) (8 * linePixels);
        // Assigned last, which makes pixelsPerLine non-zero so this branch is skipped on later
        // frames.
        pixelsPerLine = linePixels;
     }
     model = viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
     }
     // When the model asks for notes, each game note gets a circle of radius pixelsPerLine at its
     // row, with the note's name written inside it.
     if (model.getShowNotes()) {
        int width = getWidth();
        model = viewModel;
        if (model == null) {
           Intrinsics.throwUninitializedPropertyAccessException("viewModel");
           throw null;
        }
        // Note labels alternate between two columns at the right edge
        int alternate = 0;
        for (String note : (List<String>) CollectionsKt.toList((Iterable) model.getGameNotes())) {
           // Labels alternate between 3 and 1 line heights in from the right edge, so neighbouring
           // rows don't overlap.
           float x = width - (alternate != 0 ? pixelsPerLine : 3 * pixelsPerLine);
           float y = getNoteY(note);
           Paint circlePaint = new Paint();
           circlePaint.setColor(-16711936);
           circlePaint.setStyle(Paint.Style.STROKE);
           Paint labelPaint = new Paint();
           labelPaint.setColor(-256);
           labelPaint.setStyle(Paint.Style.FILL);
           labelPaint.setTextSize(pixelsPerLine);
           canvas.drawCircle(x, y, pixelsPerLine, circlePaint);
           float radius = pixelsPerLine;
           canvas.drawText(note, x - radius + 4, radius / 2 + y, labelPaint);
           alternate ^= 1;
        }
     }
     model = viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
     }
     long currentTime = model.getCurrentTime();
     // The current time is drawn 400 ms in from the left edge, so time t maps to x = (t - (now -
     // 400)) × pixelsPerMillis.
     long lookBehind = 400;
     long windowStart = currentTime - lookBehind;
     model = viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
     }
     long now = model.getCurrentTime();
     model = viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
     }
     long second = 1000;
     // Start of the current whole second. With now at 12,345 this is 12,000; with windowStart
     // 11,945 and 0.36 px/ms, lines fall at x 19, 379, 739 and 1099, and the loop stops at 16,000
     // since it is not below 15,345.
     long lineTime = now - (int) Math.floorMod(model.getCurrentTime(), second);
     // A vertical line for every whole second up to three seconds ahead
     while (true) {
        model = viewModel;
        if (model == null) {
           Intrinsics.throwUninitializedPropertyAccessException("viewModel");
           throw null;
        }
        if (lineTime >= model.getCurrentTime() + 3000) {
           break;
        }
        int lineX = (int) ((lineTime - windowStart) * pixelsPerMillis);
        int height = rect.height();
        // Each second line is 4 px wide and as tall as the view.
        drawGradientRect(canvas, new Rect(lineX, 0, lineX + 4, height), gradientColors, gradientPositions, playheadPaint);
        lineTime += second;
     }
     model = viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
     }
     List<LyricLine> lines = model.visibleWords();
     model = viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
     }
     long drawStart = model.getCurrentTime() - lookBehind;
     lastTextBounds = null;
     Iterator<LyricLine> iterator = lines.iterator();
     while (iterator.hasNext()) {
        for (LyricNote note : (List<LyricNote>) iterator.next().notes) {
           String pitch = note.pitch;
           String noteName = "C4";
           boolean invalidNote;
           boolean missingPitch;
           // A null pitch marks the note as missing, and nothing of it is drawn. An empty pitch is
           // placed on the C4 row and outlined with invalidNotePaint.
           if (pitch != null) {
              boolean hasPitch = pitch.length() > 0;
              if (!hasPitch) {
                 pitch = "C4";
              }
              invalidNote = !hasPitch;
              noteName = pitch;
              missingPitch = false;
           } else {
              missingPitch = true;
              invalidNote = true;
           }
           // A note that starts at the current time lies at x = 400 × pixelsPerMillis.
           float offset = note.start.millis - drawStart;
           float millisToPixels = pixelsPerMillis;
           float startX = offset * millisToPixels;
           float noteWidth = note.duration.millis * millisToPixels;
           float y = getNoteY(new MusicalNote(noteName).normalised());
           float lozengeTop = y - getPixelsPerLinePair();
           float endX = startX + noteWidth;
           float pixelsPerLinePair = getPixelsPerLinePair();
           RectF bounds = new RectF(startX, lozengeTop, endX, y + pixelsPerLinePair);
           if (!missingPitch) {
              model = viewModel;
              if (model == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                 throw null;
              }
              LyricNote current = model.currentWord();
              String currentId = current != null ? current.id : null;
              String noteId = note.id;
              // An extra outline is drawn only around the model's current word, and only while it
              // is being hit.
              if (Intrinsics.areEqual(currentId, noteId)) {
                 model = viewModel;
                 if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                 }
                 if (model.isCurrentNoteHit()) {
                    Log.i("GAME", "Draw lozenge with outside highlight");
                    canvas.drawRoundRect(bounds, 80.0F, 80.0F, highlightPaint);
                 }
              }
              model = viewModel;
              if (model == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                 throw null;
              }
              boolean noteScoredHit = model.isNoteScoredHit(note);
              float radius = cornerRadius;
              if (noteScoredHit) {
                 Log.i("GAME", "viewModel.isNoteScoredHit(" + note + ")");
                 Paint paint = scoredHitPaint;
                 // scoredHitPaint and hitOutlinePaint are shared by all notes, so their alpha is
                 // set from getPassedAlpha just before each draw.
                 paint.setAlpha(getPassedAlpha(note));
                 canvas.drawRoundRect(new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom), radius, radius, paint);
              }
              if (invalidNote) {
                 Log.i("GAME", "invalidNote");
                 canvas.drawRoundRect(bounds, radius, radius, invalidNotePaint);
              } else {
                 Paint paint = hitOutlinePaint;
                 paint.setAlpha(getPassedAlpha(note));
                 canvas.drawRoundRect(new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom), radius, radius, paint);
              }
              // x of the current time in this frame.
              float nowX = pixelsPerMillis * 400;
              Rect hitBounds = new Rect();
              bounds.roundOut(hitBounds);
              // The sweep runs from the note's left edge to one line height past the current-time
              // x.
              hitBounds.right = hitBounds.left + (int) (nowX - startX + pixelsPerLine);
              model = viewModel;
              if (model == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                 throw null;
              }
              if (model.isAnyNoteHit(note)) {
                 model = viewModel;
                 if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                 }
                 // Fill the part of a note being sung up to the current position
                 if (!model.isNoteScoredHit(note) && endX > nowX && startX < nowX) {
                    int halfHeight = hitBounds.height() / 2;
                    RectF arcBounds = new RectF(hitBounds);
                    float arcLeft = arcBounds.left;
                    arcBounds.right = arcBounds.height() + arcLeft - 1;
                    Path path = sweepPath;
                    // A half circle from the top round the left side to the bottom (start 270°,
                    // sweep -180°) rounds the left end; the lines then close a rectangle from half
                    // a height in to the right edge.
                    path.addArc(arcBounds, 270.0F, -180.0F);
                    path.moveTo(hitBounds.left + halfHeight, hitBounds.top);
                    int topRightLeft = hitBounds.left;
                    path.lineTo(hitBounds.width() + topRightLeft, hitBounds.top);
                    int bottomRightLeft = hitBounds.left;
                    path.lineTo(hitBounds.width() + bottomRightLeft, hitBounds.bottom);
                    path.lineTo(hitBounds.left + halfHeight, hitBounds.bottom);
                    path.close();
                    canvas.drawPath(path, sweepPaint);
                    // Empties the shared path so the next note's sweep doesn't add to this one.
                    path.rewind();
                 }
              }
              Rect textBounds = new Rect();
              String text = note.text;
              textPaint.getTextBounds(text, 0, text.length(), textBounds);
              float two = 2;
              // Centred under the lozenge: startX 100, note width 80 and text width 30 give 100 +
              // 40 - 15 = 125.
              int textX = (int) (noteWidth / two + startX - textBounds.width() / 2);
              // Baseline is four line heights below the pitch row, raised by half the measured
              // text height and then lowered by wordOffsetY.
              float textBaseline = getPixelsPerLinePair() * two + y - textHeight / 2;
              float offsetY = wordOffsetY;
              Point point = new Point(textX, (int) (textBaseline + offsetY));
              int x = point.x;
              int padding = textPadding;
              int pointY = point.y;
              int textRight = textBounds.width() + x;
              int doublePadding = padding * 2;
              int textBottom = (int) (point.y + pixelsPerLine);
              // Padded box the lyric would take at the normal position, for comparison with the
              // previous lyric.
              Rect candidate = new Rect(x - padding, pointY, doublePadding + textRight, textBottom);
              Rect previous = lastTextBounds;
              LinkedHashMap shifted = shiftedNotes;
              // Shift the lyric down a line when it would overlap the previous one
              if (previous != null && shifted.get(noteId) == null) {
                 // Storing FALSE first marks the check as done, so each lyric is compared only on
                 // the first frame in which it follows another lyric.
                 shifted.put(noteId, Boolean.FALSE);
                 if (previous.intersect(candidate)) {
                    System.out.println((Object) "***** Shifting text down *******");
                    shifted.put(noteId, Boolean.TRUE);
                    // Moved down by one more line pair.
                    int shiftedY = (int) (getPixelsPerLinePair() * two + y - textHeight / 2 + offsetY + getPixelsPerLinePair());
                    point = new Point(textX, shiftedY);
                 }
              }
              Boolean isShifted = (Boolean) shifted.get(noteId);
              if (isShifted != null && isShifted) {
                 // Lyrics whose shift was decided on an earlier frame keep it here without being
                 // compared again.
                 int shiftedY = (int) (getPixelsPerLinePair() * two + y - textHeight / 2 + offsetY + getPixelsPerLinePair());
                 point = new Point(textX, shiftedY);
              }
              int drawX = point.x;
              int drawY = point.y;
              int boundsRight = textBounds.width() + drawX + doublePadding;
              int boundsBottom = (int) (point.y + pixelsPerLine);
              // The box at the final drawn position is what the next lyric is compared with.
              lastTextBounds = new Rect(drawX - padding, drawY, boundsRight, boundsBottom);
              canvas.drawText(text, point.x, point.y, textPaint);
           }
        }
     }
     model = viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
     }
     // The singer marker is drawn only while the model reports a non-empty valid singer pitch.
     if (model.getValidSingerPitch().length() > 0) {
        model = viewModel;
        if (model == null) {
           Intrinsics.throwUninitializedPropertyAccessException("viewModel");
           throw null;
        }
        String singerNote = model.singerNote();
        String singerNoteName = new MusicalNote(singerNote).normalised();
        float singerY = getNoteY(singerNoteName);
        String previousNote = lastSingerNote;
        if (previousNote != null) {
           // Move the singer marker towards a new note over several frames
           if (!Intrinsics.areEqual(previousNote, singerNoteName)) {
              float previousY = getNoteY(previousNote);
              int step = ++transitionStep;
              int steps = pitchTransitionSteps;
              // Linear step between rows: previousY 100, target 200 and step 3 of 10 give 100 +
              // 30, minus a third of a line height. At step 10 the count resets and the target
              // becomes lastSingerNote. If the target changes partway, the count carries on
              // towards the new row.
              singerY = (singerY - previousY) / steps * step + previousY - getLozengeSizeOffset();
              if (transitionStep == steps) {
                 transitionStep = 0;
                 lastSingerNote = singerNoteName;
              }
           }
           // Marker sits 8 px right of the current-time x.
           float markerX = pixelsPerMillis * 400 + 8;
           float markerWidth = getLozengeSize() * 0.3F;
           float two = 2;
           int height = rect.height();
           Rect markerRect = new Rect((int) (markerX - markerWidth / two), 0, (int) (markerX + markerWidth), height);
           RectF upper = new RectF(markerRect);
           upper.right = upper.left + markerWidth;
           upper.bottom = upper.centerY();
           Rect upperRect = new Rect();
           upper.roundOut(upperRect);
           int[] lowerColors = new int[2];
           int[] upperColors = new int[2];
           upperColors[0] = -16777216;
           // The upper half fades into accentColor at its bottom edge and the lower half starts
           // from it, so the two gradients meet in accentColor at the vertical centre.
           lowerColors[0] = upperColors[1] = accentColor;
           lowerColors[1] = -16777216;
           drawGradientRect(canvas, upperRect, upperColors, new float[]{0.0F, 1.0F}, playheadPaint);
           RectF lower = new RectF(markerRect);
           lower.right = upper.left + markerWidth;
           lower.top = lower.centerY();
           Rect lowerRect = new Rect();
           lower.roundOut(lowerRect);
           drawGradientRect(canvas, lowerRect, lowerColors, new float[]{0.0F, 1.0F}, playheadPaint);
           Point singerPoint = new Point((int) markerX, (int) singerY);
           model = viewModel;
           if (model == null) {
              Intrinsics.throwUninitializedPropertyAccessException("viewModel");
              throw null;
           }
           // The marker's point is published through the model for code outside this view.
           model.getSingerNotePosition().setValue(singerPoint);
           canvas.drawCircle(markerX, singerY, getLozengeSize(), singerPaint);
           model = viewModel;
           if (model == null) {
              Intrinsics.throwUninitializedPropertyAccessException("viewModel");
              throw null;
           }
           if (model.isCurrentNoteHit()) {
              // The whole bitmap is scaled into a square 8 line heights wide, centred on the
              // marker.
              int singerRadius = (int) (getLozengeSize() * two);
              int x = singerPoint.x;
              int y = singerPoint.y;
              Rect singerDrawRect = new Rect(x - singerRadius, y - singerRadius, x + singerRadius, y + singerRadius);
              Bitmap icon = singerIcon;
              int iconWidth = icon.getWidth();
              int iconHeight = icon.getHeight();
              canvas.drawBitmap(icon, new Rect(0, 0, iconWidth, iconHeight), singerDrawRect, null);
           }
        } else {
           // On the first frame with a pitch the note is only recorded, so the marker appears from
           // the next frame on.
           lastSingerNote = singerNoteName;
        }
     }
  }

  /**
   * Must run before the view draws or setPosition is used. Zeroing both scales makes the next
   * onDraw recompute them for this model's note count. Measuring "Aj" makes textHeight cover both
   * a tall letter and a descender.
   */
  public final void setup(GameViewModel viewModel) {
     Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
     this.viewModel = viewModel;
     pixelsPerMillis = 0.0F;
     pixelsPerLine = 0.0F;
     Rect bounds = new Rect();
     wordPaint.getTextBounds("Aj", 0, 2, bounds);
     textHeight = bounds.height();
  }

  /**
   * Moves the model's time, then invalidate schedules onDraw to show the lane at that position.
   */
  public final void setPosition(long position) {
     GameViewModel model = viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
     }
     model.setPosition(position);
     invalidate();
  }

  /**
   * Sizes are converted from dp once here. pitchTransitionSteps sets how many frames the singer
   * marker takes to reach a new row.
   */
  public LyricGameView(Context context, AttributeSet set) {
     super(context, set, 0);
     Intrinsics.checkParameterIsNotNull(context, "context");
     wordOffsetY = DisplayUtils.dpToPx(15.0F, context);
     cornerRadius = DisplayUtils.dpToPx(150.0F, context);
     maxPixelsPerLine = DisplayUtils.dpToPx(7.0F, context);
     textPadding = (int) DisplayUtils.dpToPx(5.0F, context);
     singerIcon = BitmapFactory.decodeResource(getResources(), 2131231118);
     pitchTransitionSteps = 10;
     // Four positions for four colours; LinearGradient needs both arrays to be the same length.
     gradientPositions = new float[]{0.0F, 0.5F, 1.0F, 0.0F};
     int[] colors = new int[4];
     colors[0] = -16777216;
     int fadedGray = colors[1] = ColorUtils.setAlphaComponent(-7829368, 127);
     colors[2] = -16777216;
     colors[3] = fadedGray;
     gradientColors = colors;
     accentColor = getResources().getColor(2131099654, null);
     int outlineColor = getResources().getColor(2131099662, null);
     int highlightColor = getResources().getColor(2131099650, null);
     int wordColor = getResources().getColor(2131099839, null);
     Paint playhead = new Paint();
     playhead.setStyle(Paint.Style.FILL_AND_STROKE);
     playhead.setStrokeWidth(2.0F);
     playheadPaint = playhead;
     Paint outline = new Paint();
     outline.setColor(outlineColor);
     Paint.Style stroke = Paint.Style.STROKE;
     outline.setStyle(stroke);
     outline.setStrokeWidth(DisplayUtils.dpToPx(4.0F, context));
     hitOutlinePaint = outline;
     Paint highlight = new Paint();
     highlight.setColor(highlightColor);
     highlight.setStyle(stroke);
     highlight.setStrokeWidth(DisplayUtils.dpToPx(4.0F, context));
     highlightPaint = highlight;
     Paint scoredHit = new Paint();
     scoredHit.setColor(highlightColor);
     Paint.Style fill = Paint.Style.FILL;
     scoredHit.setStyle(fill);
     scoredHitPaint = scoredHit;
     Paint sweep = new Paint();
     sweep.setAlpha(180);
     sweep.setColor(highlightColor);
     sweep.setStyle(fill);
     sweepPaint = sweep;
     Paint invalid = new Paint();
     invalid.setColor(-65536);
     invalid.setStyle(stroke);
     invalid.setStrokeWidth(DisplayUtils.dpToPx(10.0F, context));
     invalidNotePaint = invalid;
     Paint singer = new Paint();
     singer.setColor(accentColor);
     singer.setStyle(fill);
     singerPaint = singer;
     Paint word = new Paint();
     word.setColor(wordColor);
     word.setTextSize(DisplayUtils.dpToPx(17.0F, context));
     wordPaint = word;
     sweepPath = new Path();
     shiftedNotes = new LinkedHashMap<>();
  }
}
