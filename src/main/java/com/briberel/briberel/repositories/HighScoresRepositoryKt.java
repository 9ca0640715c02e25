package com.briberel.briberel.repositories;

import wf.c0_2;

public final class HighScoresRepositoryKt {
    /**
     * Region takes precedence: when both are given, only region filters. If both are null the
     * query is returned unchanged.
     */
    static final c0_2 applyRegionFilters(c0_2 query, String region, String country) {
        if (region != null) {
            return query.g(region, "region");
        }
        return country != null ? query.g(country, "country") : query;
    }
}
