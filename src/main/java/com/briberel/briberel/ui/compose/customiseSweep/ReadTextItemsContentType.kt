/*
 * Adapts an item-based contentType function to look items up by list index.
 */
package com.briberel.briberel.ui.compose.customiseSweep

internal class ReadTextItemsContentType(
    private val contentType: (Any?) -> Any,
    private val items: Array<out Any?>
) : (Int) -> Any {
    override fun invoke(p1: Int) = contentType(items[p1])
}
