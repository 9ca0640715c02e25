/*
 * Downloads a blog feed as a cold flow of State values: loading first, then success with the
 * parsed list, or failed with any exception thrown along the way, all run on the IO dispatcher.
 */
package com.briberel.briberel.repositories

import android.text.Html
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.briberel.briberel.repositories.models.BlogModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.net.URL
import kotlin.text.Charsets

class BlogRepositoryImpl: BlogRepository {
    override fun getBlogItems(url: String) : Flow<State<List<BlogModel>>> = flow {
        emit(State.loading())
        val arr: ByteArray = URL(url).openStream().use { it.readBytes() }
        var htmlContent: String = String(arr, charset = Charsets.UTF_8)
        // The body goes through Html.fromHtml before Gson parses it, so HTML entities become plain
        // characters.
        htmlContent = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY).toString()
        val itemType = object : TypeToken<List<BlogModel>>() {}.type
        val itemList: List<BlogModel> = Gson().fromJson(htmlContent, itemType)
        emit(State.success(itemList))
    }.catch{
        emit(State.failed(it))
    }.flowOn(Dispatchers.IO)
}
