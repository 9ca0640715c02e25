/*
 * Narrows a Firestore query by region or by country.
 */
package com.briberel.briberel.repositories;

import com.google.firebase.firestore.Query;

public final class HighScoresRepositoryKt {
    /**
     * Region takes precedence. With both set, only region is filtered, e.g. ("EU", "FR") adds
     * region == "EU" alone. With both null, the query comes back unchanged.
     */
    static final Query applyRegionFilters(Query query, String region, String country) {
        if (region != null) {
            return query.whereEqualTo("region", region);
        }
        return country != null ? query.whereEqualTo("country", country) : query;
    }
}
