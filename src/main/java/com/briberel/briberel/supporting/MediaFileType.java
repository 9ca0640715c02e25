/*
 * Media file kinds, each carrying its extension text without a leading dot.
 */
package com.briberel.briberel.supporting;

public enum MediaFileType {
    MP4("mp4"),
    JSON("json"),
    MP3("mp3");

    private final String extension;

    MediaFileType(String str) {
        this.extension = str;
    }

    public final String getExtension() {
        return this.extension;
    }
}
