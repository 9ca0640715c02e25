/*
 * Declares the config loads as Flows of State; appConfig and topTrendingSnapshot give what is
 * already held without collecting a flow.
 */
package com.briberel.briberel.repositories

import com.briberel.briberel.repositories.models.AppConfigModel
import com.briberel.briberel.repositories.models.CountryConfigModel
import com.briberel.briberel.repositories.models.FAQModel
import com.briberel.briberel.repositories.models.MediaModel
import kotlinx.coroutines.flow.Flow

/**
 * The app's configuration files from storage: top trending songs, country and app config, FAQ.
 */
interface ConfigRepository {
    var appConfig: AppConfigModel?

    fun startUp()

    fun topTrendingSnapshot(): List<MediaModel>

    fun getTopTrending(): Flow<State<List<MediaModel>>>

    fun getCountryConfig(): Flow<State<CountryConfigModel>>

    /**
     * Unlike the other loads, the element type is nullable, so collectors must handle null.
     */
    fun loadAppConfig(): Flow<State<AppConfigModel>?>

    fun getFAQItems(): Flow<State<List<FAQModel>>>
}
