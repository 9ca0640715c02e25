/*
 * Returns null as the key for every item, so no explicit key is supplied.
 */
package com.briberel.briberel.ui.compose.customiseSweep

internal object FontItemsNoKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?) = null
}
