/*
 * Three kinds of game problem, each paired with a short lowercase title returned by getTitle.
 */
package com.briberel.briberel.repositories;

public enum GameIssue {
    Glitches("glitch"),
    OutOfSync("out of sync"),
    AudioIssues("audio");
    
    private final String title;

    private GameIssue(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
