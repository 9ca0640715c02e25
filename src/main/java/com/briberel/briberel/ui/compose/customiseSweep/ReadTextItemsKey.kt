/*
 * Adapts an item-based key function to look items up by list index.
 */
package com.briberel.briberel.ui.compose.customiseSweep

internal class ReadTextItemsKey(
    private val key: (Any?) -> Any,
    private val items: Array<out Any?>
) : (Int) -> Any {
    override fun invoke(p1: Int) = key(items[p1])
}
