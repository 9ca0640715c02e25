/*
 * Draws short-lived image particles that drift across a transparent view. A Timer on its own
 * thread only raises spawnPending at the spawn rate. Each onDraw frame moves every particle, then
 * fades and draws those past their start delay. It then removes the ones that left the view or
 * outlived their duration, adds at most one new particle if the flag is set, and asks for another
 * frame, so drawing keeps repeating.
 */
package com.briberel.lyrictrackerdroid.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.briberel.lyrictrackerdroid.R;

import androidx.core.content.ContextCompat;

import com.briberel.lyrictrackerdroid.model.Particle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Timer;


import java.util.TimerTask;

import kotlin.random.Random;

public final class ParticleView extends SurfaceView {

    /**
     * Region where new particles appear; null means the whole view, read again at each spawn.
     */
    public Rect spawnArea;

    /**
     * Drawable resource ids; each spawn picks one at random, so the list must not be empty.
     */
    public List<Integer> particleDrawables = CollectionsKt.listOf(R.drawable.bg_pretty_pink_bloom);

    /**
     * Period of the spawn timer in milliseconds; zero or less stops spawning.
     */
    public long particleSpawnRate = 1000L;

    /**
     * Live particles; only onDraw adds to or removes from this list.
     */
    public final ArrayList particles = new ArrayList();

    public Timer spawnTimer;

    // Set by the spawn timer; the next frame adds a particle and clears it
    public boolean spawnPending;

    public ParticleView(Context uiContext, AttributeSet attrs) {
        super(uiContext, attrs, 2130968576);
        Intrinsics.checkNotNullParameter(uiContext, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Layer type 1 is LAYER_TYPE_SOFTWARE, and background colour 0 is fully transparent, so
        // only the particles show.
        setLayerType(1, null);
        setBackgroundColor(0);
        restartSpawner();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Wipes the previous frame; without this each particle would leave a trail.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        long currentTime = System.currentTimeMillis();
        ArrayList expiredParticles = new ArrayList();
        Iterator particleIt = particles.iterator();
        float cx;
        while (particleIt.hasNext()) {
            Particle particle = (Particle) particleIt.next();
            // Position moves by dx,dy every frame even during the start delay, so a particle can
            // first appear away from its spawn point.
            particle.x += particle.dx;
            particle.y += particle.dy;
            // Expired particles are only queued here, because removing from particles while its
            // iterator is open would throw ConcurrentModificationException; they may still be
            // drawn this frame.
            if (particle.x < 0.0F || particle.x > this.getWidth() || particle.y < 0.0F || particle.y > this.getHeight()) {
                expiredParticles.add(particle);
            }

            cx = particle.size / 2.0F;
            float left = particle.x - cx;
            float top = particle.y - cx;
            float right = particle.x + cx;
            float bottom = particle.y + cx;
            long elapsed = currentTime - particle.startTime;
            // Nothing is drawn until the delay has passed; after that, elapsed counts from the end
            // of the delay.
            if (elapsed > particle.delay) {
                elapsed -= particle.delay;
                if (elapsed > particle.duration) {
                    expiredParticles.add(particle);
                }

                // Fades out over the particle's lifetime
                float alphaFactor = (float) elapsed / (float) particle.duration;
                // Example: 1000 ms into a 2000 ms life gives factor 0.5 and alpha (1.1 - 0.5) *
                // 255 = 153.
                int alpha = (int) ((1.1 - (double) alphaFactor) * (double)particle.alpha);
                Drawable drawable = particle.drawable;
                if (drawable != null) {
                    drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                }

                if (drawable != null) {
                    drawable.setAlpha(alpha);
                }

                if (drawable != null) {
                    drawable.draw(canvas);
                }
            }
        }

        while(!expiredParticles.isEmpty()) {
            if (expiredParticles.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            // A particle queued twice, by leaving the view and by outliving its duration, is
            // removed once; the second remove finds nothing.
            Object removedParticle = expiredParticles.remove(0);
            particles.remove(removedParticle);
        }

        if (this.spawnPending) {
            Rect area = spawnArea;
            if (area == null) {
                area = new Rect(0, 0, getWidth(), getHeight());
            }

            Collection drawableIds = (Collection) particleDrawables;
            if (drawableIds.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            int id = ((Number) CollectionsKt.elementAt(drawableIds, Random.Default.nextInt(drawableIds.size()))).intValue();
            // Kotlin's nextInt excludes the upper bound, so size is 40 to 59 pixels; x and y need
            // a non-empty area, since nextInt throws when right <= left or bottom <= top.
            float size = Random.Default.nextInt(40, 60);
            float x = Random.Default.nextInt(area.left, area.right);
            float y = Random.Default.nextInt(area.top, area.bottom);
            // dx and dy are each -2, -1, 0 or 1; the check below keeps only -2, -1 and 1, so every
            // accepted particle moves diagonally.
            int dx = Random.Default.nextInt(-2, 2);
            int dy = Random.Default.nextInt(-2, 2);
            Drawable drawable = ContextCompat.getDrawable(this.getContext(), id);
            // Start delay of 0 to 999 ms.
            long delay = Random.Default.nextLong(0L, 1000L);
            Particle particle = new Particle();
            particle.size = size;
            particle.x = x;
            particle.y = y;
            particle.dx = dx;
            particle.dy = dy;
            particle.drawable = drawable;
            particle.alpha = 255;
            // startTime gets the real time only when the particle is accepted below.
            particle.startTime = 0L;
            particle.duration = 2000L;
            particle.delay = delay;
            // A particle that would not move on both axes is dropped and retried next frame
            if (dx != 0 && dy != 0) {
                String msg = "checkAddParticle " + this.spawnArea + " " + particle.x + " " + particle.y;
                System.out.println((Object) msg);
                particle.startTime = System.currentTimeMillis();
                particles.add(particle);
                // Clearing the flag means several timer ticks between two frames still add only
                // one particle.
                spawnPending = false;
            }
        }

        // Requests the next frame, keeping the animation loop running with no other trigger.
        postInvalidateOnAnimation();
    }

    public final void restartSpawner() {
        // The old timer is cancelled first so two timers never raise the flag at once.
        Timer timer = spawnTimer;

        if (timer != null) {
            timer.cancel();
        }

        if (getParticleSpawnRate() > 0L) {
            spawnTimer = new Timer();
            // The first tick fires at once, then every particleSpawnRate ms on the Timer's own
            // thread; the task only sets the flag and never touches particles.
            spawnTimer.schedule(new TimerTask() { @Override public void run() { spawnPending = true; } }, 0L, this.getParticleSpawnRate());
        }
    }

    // The spawn timer runs only while the view is attached, so a discarded view leaves no timer
    // thread behind.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartSpawner();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // spawnTimer keeps the cancelled instance until restartSpawner replaces it.
        if (spawnTimer != null) {
            spawnTimer.cancel();
        }
    }

    public final long getParticleSpawnRate() {
        return particleSpawnRate;
    }

    public final void setParticleSpawnRate(long value) {
        particleSpawnRate = value;
        // Restarting makes the new period take effect immediately.
        restartSpawner();
    }

    public final List<Integer> getParticleDrawable() {
        return particleDrawables;
    }

    public final void setParticleDrawable(List<Integer> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        // No restart needed, because the next spawn reads the list.
        particleDrawables = value;
    }

    public final Rect getSpawnArea() {
        return spawnArea;
    }

    public final void setSpawnArea(Rect spawnArea) {
        // Passing null returns to spawning over the whole view.
        this.spawnArea = spawnArea;
    }
}
