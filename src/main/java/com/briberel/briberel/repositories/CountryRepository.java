/*
 * Works in two steps: processCountryConfig builds the config from the server model and a country
 * code, while getCountryConfig takes no input and gives the config held.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.CountryConfig;
import com.briberel.briberel.repositories.models.CountryConfigModel;

/**
 * The search indices and content regions that apply to the user's country.
 */
public interface CountryRepository {
    CountryConfig getCountryConfig();

    /**
     * Fills the country config from the server's regions for the given country code and returns it.
     */
    CountryConfig processCountryConfig(CountryConfigModel serverCountryConfig, String countryCode);
}
