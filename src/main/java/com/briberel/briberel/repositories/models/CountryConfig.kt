/*
 * Holds per-country settings as eight strings, each defaulted so construction needs no arguments.
 */
package com.briberel.briberel.repositories.models

data class CountryConfig(var songIndices: String= "", var artistIndices : String = "", var playlistIndices: String = "", var mostViewed: String = "", var recentlyAdded: String = "", var latestHits: String = "", var topArtist: String = "", var homeScreen: String = "")
