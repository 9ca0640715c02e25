/*
 * Holds the title, text, thumbnail and url of one blog item as mutable strings with plain getters
 * and setters. The constructor takes them in the order title, text, thumbnail, url, which is not
 * the field declaration order, so callers must follow the parameter list. No value is checked, so
 * any field may be null.
 */
package com.briberel.briberel.viewmodels.profile;

public final class ProfileBlogItemViewModel {
    private String text;
    private String thumbnail;
    private String title;
    private String url;

    public ProfileBlogItemViewModel(String title, String text, String thumbnail, String url) {
        this.title = title;
        this.text = text;
        this.thumbnail = thumbnail;
        this.url = url;
    }

    public final String getText() {
        return this.text;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
