/*
 * Callback through which the up-next panel asks its host to open or close it.
 */
package com.briberel.briberel.ui.mediaplayers

interface MediaPlayerListener {
    fun toggleUpNextPanel()
}
