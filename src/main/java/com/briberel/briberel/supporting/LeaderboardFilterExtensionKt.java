/*
 * Steps a FilterOption through Global, Region, Country and back to Global. Each option also maps
 * to a (region, country) pair taken from AppHelper, with only the side matching the scope filled
 * in.
 */
package com.briberel.briberel.supporting;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class LeaderboardFilterExtensionKt {
    public static final FilterOption getNextOption(FilterOption filterOption) {
        Intrinsics.checkNotNullParameter(filterOption, "<this>");
        switch (filterOption) {
            case Global:
                return FilterOption.Region;
            case Region:
                return FilterOption.Country;
            case Country:
                return FilterOption.Global;
            // Reached only by a value outside the three declared constants.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final Pair<String, String> getRegionAndCountry(FilterOption filterOption) {
        Intrinsics.checkNotNullParameter(filterOption, "<this>");
        switch (filterOption) {
            case Global:
                // Both null means no location filter. Region and Country each fill exactly one
                // side, so a caller can tell the scope from which element is non-null.
                return new Pair<>(null, null);
            case Region:
                return new Pair<>(AppHelper.Companion.getRegion(), null);
            case Country:
                return new Pair<>(null, AppHelper.Companion.getCountryCode());
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
