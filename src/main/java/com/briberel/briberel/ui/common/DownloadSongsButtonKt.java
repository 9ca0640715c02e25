/*
 * Sets a menu item's icon from a ButtonDownloadState, so one toolbar button can show download,
 * cancel-download or downloaded.
 */
package com.briberel.briberel.ui.common;

import android.view.MenuItem;

import com.briberel.briberel.R;
import com.briberel.briberel.repositories.ButtonDownloadState;

public final class DownloadSongsButtonKt {

    public static final void setDownloadState(MenuItem menuItem, ButtonDownloadState state) {
        // Any constant outside these three cases leaves the current icon unchanged, and a null
        // state throws NullPointerException on the switch.
        switch (state) {
            case Download:
                menuItem.setIcon(R.drawable.menu_download_icon);
                break;
            case CancelDownload:
                menuItem.setIcon(R.drawable.menu_remove);
                break;
            case Downloaded:
                menuItem.setIcon(R.drawable.menu_downloaded_icon);
                break;
        }
    }
}
