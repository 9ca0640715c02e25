/*
 * Names two icon shapes; reordering them changes each constant's ordinal().
 */
package com.briberel.briberel.viewmodels;

public enum IconShape {
   Square,
   Rectangle;
}
