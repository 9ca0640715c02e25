package com.briberel.briberel.repositories.models

import com.google.common.reflect.TypeToken
import com.google.gson.Gson

data class MediaScreenModel(
    val sections: List<MediaSectionModel>
) {
    companion object {
        // Converts any object with a matching JSON shape by serializing it and parsing it back.
        inline fun <reified T> createMediaScreenModel(dataset: T): MediaScreenModel {
            val gson = Gson()
            // The TypeToken here comes from Guava, not Gson. Gson only needs its Type, so the JSON
            // round trip is parsed as MediaScreenModel whatever T is.
            return gson.fromJson(
                gson.toJson(dataset),
                object : TypeToken<MediaScreenModel>() {}.type
            )
        }
    }
}
