/*
 * Holds one entry of a sort popup menu: its icon, title, the SortFilter it applies, whether it is
 * the current sort, and a callback that receives that filter.
 */
package com.briberel.briberel.viewmodels

class SortPopupItemMenuViewModel(icon: Int, title: String, sortFilter: SortFilter = SortFilter.DateAdded, selectedSort: Boolean, actionFuc: (SortFilter) -> Unit) {
    var icon: Int = 0
    var title: String = ""
    var sortFilter : SortFilter = SortFilter.DateAdded
    var actionFuc: (SortFilter) -> Unit = {}
    var selectedSort: Boolean = false
    /**
     * Copies the constructor arguments over the property defaults.
     */
    init {
        this.icon = icon
        this.title = title
        this.sortFilter = sortFilter
        this.selectedSort = selectedSort
        this.actionFuc = actionFuc
    }
}
