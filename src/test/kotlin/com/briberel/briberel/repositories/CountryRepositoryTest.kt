/*
 * Feeds a three-level config through processCountryConfig and checks each index field, along with
 * the region written to AppHelper.region. Each test resets that region first, because the call
 * leaves it unchanged for a country in no region. A repository also keeps fields it has already
 * filled across calls.
 */
package com.briberel.briberel.repositories

import com.briberel.briberel.repositories.models.CountryConfigModel
import com.briberel.briberel.repositories.models.IndicesModel
import com.briberel.briberel.repositories.models.RegionConfigModel
import com.briberel.briberel.repositories.models.RegionType
import com.briberel.briberel.supporting.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Test

class CountryRepositoryTest {
    /**
     * GB is both its own country entry and one of Europe's countries; US appears nowhere.
     */
    private val server = CountryConfigModel(listOf(
        RegionConfigModel("GB", "Britain", RegionType.Country, IndicesModel(songs = "songs_gb"), null),
        RegionConfigModel("EUROPE", "Europe", RegionType.Region, IndicesModel(songs = "songs_eu", artists = "artists_eu", mostViewed = "EU"), listOf("FR", "GB")),
        RegionConfigModel("GLOBAL", "Global", RegionType.Global, IndicesModel(mostViewed = "GLOBAL", homeScreen = "GLOBAL"), null)
    ))

    @Test
    fun countryThenRegionThenGlobalThenDefaultFillTheEmptyFields() {
        AppHelper.region = "NONE"
        val config = CountryRepositoryImpl().processCountryConfig(server, "GB")
        assertEquals("songs_gb", config.songIndices)
        assertEquals("artists_eu", config.artistIndices)
        assertEquals("EU", config.mostViewed)
        assertEquals("GLOBAL", config.homeScreen)
        // No level sets these two fields, so the defaults show: playlists and an empty top artist.
        assertEquals("playlists", config.playlistIndices)
        assertEquals("", config.topArtist)
        assertEquals("EUROPE", AppHelper.region)
    }

    @Test
    fun aCountryInNoRegionGetsGlobalAndDefaultsAndKeepsFieldsAlreadySet() {
        AppHelper.region = "NONE"
        val repository = CountryRepositoryImpl()
        val config = repository.processCountryConfig(server, "US")
        assertEquals("songs", config.songIndices)
        assertEquals("GLOBAL", config.mostViewed)
        assertEquals("NONE", AppHelper.region)
        // The same repository asked for GB again keeps songs from the US call instead of taking
        // songs_gb.
        assertEquals("songs", repository.processCountryConfig(server, "GB").songIndices)
    }
}
