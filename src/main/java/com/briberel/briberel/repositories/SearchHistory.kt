/*
 * Stores a search result as a JSON string tagged with its model's class name, and turns it back
 * into a typed result model. The companion's create reads that tag to choose which Gson target
 * type to parse the JSON into.
 */
package com.briberel.briberel.repositories

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.briberel.briberel.repositories.models.ArtistSearchResultModel
import com.briberel.briberel.repositories.models.BaseResultModel
import com.briberel.briberel.repositories.models.PlaylistSearchResultModel
import com.briberel.briberel.repositories.models.SongSearchResultModel

data class SearchHistory(
  var classType: String,
  var result: String
) {

  companion object {
    fun create(history: SearchHistory): BaseResultModel? {
      // classType must exactly equal a model's fully qualified JVM class name. Any other tag falls
      // through, and create returns null without parsing.
      when (history.classType) {
        SongSearchResultModel::class.java.name -> {
          val listType = object : TypeToken<SongSearchResultModel>() {}.type
          return Gson().fromJson(history.result, listType)
        }
        ArtistSearchResultModel::class.java.name -> {
          val listType = object : TypeToken<ArtistSearchResultModel>() {}.type
          return Gson().fromJson(history.result, listType)
        }
        PlaylistSearchResultModel::class.java.name -> {
          val listType = object : TypeToken<PlaylistSearchResultModel>() {}.type
          return Gson().fromJson(history.result, listType)
        }
      }
      return null
    }
  }
}
