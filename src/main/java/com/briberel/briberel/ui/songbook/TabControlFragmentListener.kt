/*
 * Callback through which the tab control reports each newly selected tab.
 */
package com.briberel.briberel.ui.songbook

interface TabControlFragmentListener {
    fun tabSelected(tab: TabSelected)
}
