package com.briberel.briberel.supporting;

import androidx.fragment.app.x_2;

import tuples.RegionAndCountry;

public final class LeaderboardFilterExtensionKt {
    /**
     * Cycles Global to Region to Country and back to Global.
     */
    public static final FilterOption getNextOption(FilterOption filterOption) {
        runtime.NullChecks.checkNotNullParameter(filterOption, "<this>");
        switch (filterOption) {
            case Global:
                return FilterOption.Region;
            case Region:
                return FilterOption.Country;
            case Country:
                return FilterOption.Global;
            default:
                throw new x_2();
        }
    }

    /**
     * Global sets neither filter, Region only the region, Country only the country code.
     */
    public static final RegionAndCountry getRegionAndCountry(FilterOption filterOption) {
        runtime.NullChecks.checkNotNullParameter(filterOption, "<this>");
        switch (filterOption) {
            case Global:
                return new RegionAndCountry(null, null);
            case Region:
                return new RegionAndCountry(AppHelper.Companion.getRegion(), null);
            case Country:
                return new RegionAndCountry(null, AppHelper.Companion.getCountryCode());
            default:
                throw new x_2();
        }
    }
}
