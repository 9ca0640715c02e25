/*
 * Three leaderboard scopes, cycled in declaration order by getNextOption.
 */
package com.briberel.briberel.supporting;

public enum FilterOption {
    Global,
    Region,
    Country
}
