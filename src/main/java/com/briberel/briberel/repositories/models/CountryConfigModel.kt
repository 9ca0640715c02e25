/*
 * Wraps the list of region settings that make up the country configuration.
 */
package com.briberel.briberel.repositories.models

data class CountryConfigModel(val regions: List<RegionConfigModel>)
