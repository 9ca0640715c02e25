package com.briberel.briberel.supporting;

import com.briberel.briberel.repositories.IconBucket;

/**
 * An image that is loaded by name from an icon bucket and whose URL can be stored back.
 */
public interface LoadableIcon {
    IconBucket bucket();

    String getImageUrl();

    String name();

    void setImageUrl(String str);
}
