/*
 * Log levels, each carrying a fixed tag string that is passed in at construction and read back
 * through getTagName.
 */
package com.briberel.briberel.supporting;

public enum DebugLevel {
    Api("\ud83d\udce1 sk-api"),
    UserAction("\ud83d\udc46 sk-user-action"),
    User("\ud83d\udc69\u200d\ud83c\udfa4 sk-user"),
    Info("\u2139\ufe0f\ufe0f  sk-info"),
    Error("\ud83d\udeab sk-error"),
    Analytics("\ud83e\udd13 sk-analytics"),
    Purchase("\ud83e\udd11 sk-purchase");

    private final String tagName;

    DebugLevel(String str) {
        this.tagName = str;
    }

    public final String getTagName() {
        return this.tagName;
    }
}
