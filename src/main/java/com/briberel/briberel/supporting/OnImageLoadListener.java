/*
 * Callback for a LoadableIcon whose image failed to load, together with an integer value.
 */
package com.briberel.briberel.supporting;

public interface OnImageLoadListener {
    void onLoadImageFailed(LoadableIcon loadableIcon, int i);
}
