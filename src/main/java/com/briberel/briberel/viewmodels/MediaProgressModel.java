/*
 * Mutable holder for playback progress: two time strings and a completion percentage, each read
 * and replaced through plain getters and setters.
 */
package com.briberel.briberel.viewmodels;

public final class MediaProgressModel {
    public static final int $stable = 8;
    private String fromTime;
    private float percentageComplete;
    private String toTime;

    /**
     * The constructor takes toTime before percentageComplete. No range is enforced on
     * percentageComplete, so any float is stored exactly as given.
     */
    public MediaProgressModel(String fromTime, String toTime, float percentageComplete) {
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.percentageComplete = percentageComplete;
    }

    public final float getPercentageComplete() {
        return this.percentageComplete;
    }

    public final void setPercentageComplete(float percentageComplete) {
        this.percentageComplete = percentageComplete;
    }

    public final String getFromTime() {
        return this.fromTime;
    }

    public final void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public final String getToTime() {
        return this.toTime;
    }

    public final void setToTime(String toTime) {
        this.toTime = toTime;
    }
}
