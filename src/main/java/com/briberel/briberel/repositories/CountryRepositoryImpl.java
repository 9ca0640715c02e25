/*
 * Builds a CountryConfig of index names by layering entries from a server region list.
 * processCountryConfig picks out up to three entries for the given country code: the Country-type
 * entry with that code, the first Region-type entry that lists the code in its countries, and the
 * first Global-type entry. It passes each in turn to populate, followed by a built-in default.
 * populate writes only fields that are still empty, so the earliest source with a non-empty value
 * wins and later ones fill the gaps. The same CountryConfig is kept across calls and returned by
 * getCountryConfig.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.CountryConfig;
import com.briberel.briberel.repositories.models.CountryConfigModel;
import com.briberel.briberel.repositories.models.IndicesModel;
import com.briberel.briberel.repositories.models.RegionConfigModel;
import com.briberel.briberel.repositories.models.RegionType;
import com.briberel.briberel.supporting.AppHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CountryRepositoryImpl implements CountryRepository {
    public static final int $stable = 8;
    /**
     * Never reassigned after construction, so names written by one processCountryConfig call are
     * kept, and later calls can only fill fields that are still empty.
     */
    private CountryConfig countryConfig = new CountryConfig();
    /**
     * Last source passed to populate: three non-null index names followed by five nulls. Any field
     * that no server entry supplied and that this default has no name for stays empty.
     */
    private final RegionConfigModel defaultIndices = new RegionConfigModel("DF", "Default", RegionType.Global, new IndicesModel("songs", "artists", "playlists", null, null, null, null, null), null);

    public CountryRepositoryImpl() {
    }

    /**
     * All eight blocks follow the same rule: a field is written only when its current value has
     * length zero. The name comes from regionConfigModel's indices, or "" when the region, its
     * indices or that name is null, and writing "" leaves the field open for the next call.
     * Example: if artists is already "a" and this region gives songs "s", artists stays "a" and
     * songs becomes "s".
     */
    private final void populate(RegionConfigModel regionConfigModel) {
        // length() is called on each getter's result, so every getter must return a non-null
        // string here, or this throws NullPointerException.
        if (this.countryConfig.getArtistIndices().length() == 0) {
            CountryConfig countryConfig = this.countryConfig;
            IndicesModel indices = regionConfigModel == null ? null : regionConfigModel.getIndices();
            String artists = indices == null ? null : indices.getArtists();
            if (artists == null) {
                artists = "";
            }
            countryConfig.setArtistIndices(artists);
        }
        if (this.countryConfig.getSongIndices().length() == 0) {
            CountryConfig countryConfig = this.countryConfig;
            IndicesModel indices = regionConfigModel == null ? null : regionConfigModel.getIndices();
            String songs = indices == null ? null : indices.getSongs();
            if (songs == null) {
                songs = "";
            }
            countryConfig.setSongIndices(songs);
        }
        if (this.countryConfig.getPlaylistIndices().length() == 0) {
            CountryConfig countryConfig = this.countryConfig;
            IndicesModel indices = regionConfigModel == null ? null : regionConfigModel.getIndices();
            String playlists = indices == null ? null : indices.getPlaylists();
            if (playlists == null) {
                playlists = "";
            }
            countryConfig.setPlaylistIndices(playlists);
        }
        if (this.countryConfig.getMostViewed().length() == 0) {
            CountryConfig countryConfig = this.countryConfig;
            IndicesModel indices = regionConfigModel == null ? null : regionConfigModel.getIndices();
            String mostViewed = indices == null ? null : indices.getMostViewed();
            if (mostViewed == null) {
                mostViewed = "";
            }
            countryConfig.setMostViewed(mostViewed);
        }
        if (this.countryConfig.getRecentlyAdded().length() == 0) {
            CountryConfig countryConfig = this.countryConfig;
            IndicesModel indices = regionConfigModel == null ? null : regionConfigModel.getIndices();
            String recentlyAdded = indices == null ? null : indices.getRecentlyAdded();
            if (recentlyAdded == null) {
                recentlyAdded = "";
            }
            countryConfig.setRecentlyAdded(recentlyAdded);
        }
        if (this.countryConfig.getLatestHits().length() == 0) {
            CountryConfig countryConfig = this.countryConfig;
            IndicesModel indices = regionConfigModel == null ? null : regionConfigModel.getIndices();
            String latestHits = indices == null ? null : indices.getLatestHits();
            if (latestHits == null) {
                latestHits = "";
            }
            countryConfig.setLatestHits(latestHits);
        }
        if (this.countryConfig.getTopArtist().length() == 0) {
            CountryConfig countryConfig = this.countryConfig;
            IndicesModel indices = regionConfigModel == null ? null : regionConfigModel.getIndices();
            String topArtist = indices == null ? null : indices.getTopArtist();
            if (topArtist == null) {
                topArtist = "";
            }
            countryConfig.setTopArtist(topArtist);
        }
        if (this.countryConfig.getHomeScreen().length() == 0) {
            CountryConfig countryConfig = this.countryConfig;
            IndicesModel indices = regionConfigModel == null ? null : regionConfigModel.getIndices();
            String homeScreen = indices != null ? indices.getHomeScreen() : null;
            countryConfig.setHomeScreen(homeScreen != null ? homeScreen : "");
        }
    }

    @Override // com.briberel.briberel.repositories.CountryRepository
    public CountryConfig getCountryConfig() {
        return this.countryConfig;
    }

    @Override // com.briberel.briberel.repositories.CountryRepository
    public CountryConfig processCountryConfig(CountryConfigModel serverCountryConfig, String countryCode) {
        RegionConfigModel countryRegion = null;
        // Code and type must both match, so an entry of another type with the same code is not
        // taken here. With no match, countryRegion stays null, and populate(null) changes nothing
        // because it writes "" only into fields that are already empty.
        for (Object item : serverCountryConfig.getRegions()) {
            // Elements are read as Object and cast, so any element that is not a RegionConfigModel
            // throws ClassCastException.
            RegionConfigModel region = (RegionConfigModel) item;
            if (Objects.equals(region.getCode(), countryCode) && region.getType() == RegionType.Country) {
                countryRegion = region;
                break;
            }
        }
        // Region-type entries keep server order, so if several of them list the country, the
        // earliest one is used.
        List<RegionConfigModel> regions = new ArrayList<>();
        for (Object item : serverCountryConfig.getRegions()) {
            if (((RegionConfigModel) item).getType() == RegionType.Region) {
                regions.add((RegionConfigModel) item);
            }
        }
        RegionConfigModel matchedRegion = null;
        Iterator<RegionConfigModel> it = regions.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            RegionConfigModel region = it.next();
            List<String> countries = region.getCountries();
            String foundCountry = null;
            // A region whose countries list is null is passed over rather than treated as an
            // error.
            if (countries != null) {
                for (String country : countries) {
                    if (Objects.equals(country, countryCode)) {
                        foundCountry = country;
                        break;
                    }
                }
            }
            if (foundCountry != null) {
                // Records the matched region's code through AppHelper as a side effect. When no
                // region lists the country, this call is not made.
                AppHelper.Companion.setRegion(region.getCode());
                matchedRegion = region;
                break;
            }
        }
        RegionConfigModel globalRegion = null;
        // Only the first Global-type entry counts; any later ones are ignored.
        for (Object item : serverCountryConfig.getRegions()) {
            if (((RegionConfigModel) item).getType() == RegionType.Global) {
                globalRegion = (RegionConfigModel) item;
                break;
            }
        }
        // Fields still empty are filled from the most specific source first
        populate(countryRegion);
        populate(matchedRegion);
        populate(globalRegion);
        populate(this.defaultIndices);
        // Returns the shared instance itself, so the caller's object also reflects any later
        // processCountryConfig call.
        return getCountryConfig();
    }
}
