/*
 * The two feature modes a popup can be opened in: creating or editing a playlist.
 */
package com.briberel.briberel.ui.library;

public enum PopupFeature {
    CreatePlaylist,
    EditPlaylist
}
