/*
 * A mutable holder for one screen name, which starts null and accepts null on set.
 */
package com.briberel.briberel.repositories;

public final class AnalyticsState {
    public static final int $stable = 8;

    private String screenName;

    public AnalyticsState() {
    }

    public final String getScreenName() {
        return this.screenName;
    }

    public final void setScreenName(String screenName) {
        this.screenName = screenName;
    }
}
