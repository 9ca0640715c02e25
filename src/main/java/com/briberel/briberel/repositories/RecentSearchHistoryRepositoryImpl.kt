/*
 * Keeps the recent search list in a StateFlow and mirrors it to a private SharedPreferences file
 * as JSON. The list is read from storage once, during construction, and each addSearch or
 * clearSearchHistory replaces it and updates storage. Each stored entry pairs the result's runtime
 * class name with that result's own JSON, so loading can rebuild the concrete result type.
 * Duplicate searches are moved to the front instead of being added again.
 */
package com.briberel.briberel.repositories

import android.content.Context
import android.content.SharedPreferences
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.briberel.briberel.BribeRelApplication
import com.briberel.briberel.repositories.models.ArtistSearchResultModel
import com.briberel.briberel.repositories.models.PlaylistSearchResultModel
import com.briberel.briberel.repositories.models.SongSearchResultModel
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.viewmodels.SearchResultViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RecentSearchHistoryRepositoryImpl : RecentSearchHistoryRepository {
    /**
     * Null when the application instance is not yet set, in which case nothing is loaded, stored
     * or cleared.
     */
    private var context: Context? = null
    /**
     * The list is replaced as a whole on every change, since only whole-list assignments
     * notify collectors of the flow.
     */
    private var _historyFlow: MutableStateFlow<MutableList<SearchResultViewModel>>
    /**
     * The same object as _historyFlow, exposed only through the read-only type.
     */
    private var _getHistory: StateFlow<List<SearchResultViewModel>>

    /**
     * _historyFlow has to exist before loadHistory, which assigns its value.
     */
    init {
        context = BribeRelApplication.shared?.applicationContext
        _historyFlow = MutableStateFlow(ArrayList())

        loadHistory()

        _getHistory = _historyFlow
    }

    override fun getGetHistory(): StateFlow<List<SearchResultViewModel>> = _getHistory

    private fun getSharedPreferences() : SharedPreferences? {
        return context?.getSharedPreferences(SharePrefsKey, Context.MODE_PRIVATE)
    }

    /**
     * Entries that SearchHistory.create maps to null are skipped. Any exception, such as data in
     * an older format, is logged, and the history stays empty.
     */
    private fun loadHistory() {
        val sharedPreferences = getSharedPreferences()

        sharedPreferences?.let {
            val historyString = sharedPreferences.getString(SharePrefsPropertyKey, null)
            historyString?.let {
                try {
                    val searchType = object : TypeToken<List<SearchHistory>>() {}.type
                    val gson = Gson()

                    val results = gson.fromJson<List<SearchHistory>>(it, searchType)

                    val models = ArrayList<SearchResultViewModel>()
                    results.forEach { model ->
                        var modelType = SearchHistory.create(model)
                        modelType?.let { searchType ->
                            models.add(SearchResultViewModel(searchType))
                        }
                    }

                    _historyFlow.value = models
                } catch (ex: Exception) {
                    SKDebug.current.info("Failed to load json recent searches could be old format $ex")
                }
            }
        }
    }

    /**
     * Artists match by artistName, songs by id and playlists by playlistName, and only against
     * entries of the same type. Any other result type never matches. Returns the first matching
     * index, or -1.
     */
    private fun searchExists(model: SearchResultViewModel) : Int {
        when (model.result) {
            is ArtistSearchResultModel -> {
                _historyFlow.value.forEachIndexed { index, existingModel ->
                    if (existingModel.result is ArtistSearchResultModel) {
                        if ((existingModel.result as ArtistSearchResultModel).artistName == (model.result as ArtistSearchResultModel).artistName) {
                            return index
                       }
                    }
                }
            }

            is SongSearchResultModel -> {
                _historyFlow.value.forEachIndexed { index, existingModel ->
                    if (existingModel.result is SongSearchResultModel) {
                        if ((existingModel.result as SongSearchResultModel).id == (model.result as SongSearchResultModel).id) {
                            return index
                        }
                    }
                }
            }

            is PlaylistSearchResultModel -> {
                _historyFlow.value.forEachIndexed { index, existingModel ->
                    if (existingModel.result is PlaylistSearchResultModel) {
                        if ((existingModel.result as PlaylistSearchResultModel).playlistName == (model.result as PlaylistSearchResultModel).playlistName) {
                            return index
                        }
                    }
                }
            }
            else -> {}
        }

        return -1
    }

    /**
     * Each result is serialized on its own and its class name is kept beside it, and the resulting
     * list of pairs is then serialized as one string.
     */
    private fun storeHistory() {
        val sharedPreferences = getSharedPreferences()

        sharedPreferences?.let {
            val editor = it.edit()
            editor?.let { editor ->
                val gson = Gson()
                val searchHistory =_historyFlow.value.map { history ->
                    val className = history.result::class.java.name
                    val modelString = Gson().toJson(history.result)

                    SearchHistory(className, modelString)
                }
                val json: String = gson.toJson(searchHistory)

                editor.putString(SharePrefsPropertyKey, json)
                editor.apply()
            }
        }
    }

    /**
     * A history of [A, B, C] gets [B, A, C] when B is searched again (index 1 removed, reinserted
     * at 0), and [D, A, B, C] when a new D is added. The list has no size limit.
     */
    override fun addSearch(searchItemViewModel: SearchResultViewModel) {
        val index = searchExists(searchItemViewModel)

        val updated = ArrayList(_historyFlow.value)
        if (index >= 0) {
            val element: SearchResultViewModel = updated.removeAt(index)
            updated.add(0, element)
        } else {
            updated.add(0, searchItemViewModel)
        }
        _historyFlow.value = updated

        storeHistory()
    }

    /**
     * clear removes every key in the "SearchHistory" file, not only the json entry. The in-memory
     * list is emptied even when there is no file to clear.
     */
    override fun clearSearchHistory() {
        val sharedPreferences = getSharedPreferences()

        sharedPreferences?.let {
            val editor = sharedPreferences.edit()
            editor?.let { edit ->
                edit.clear()
                edit.apply()
            }
        }

        _historyFlow.value = ArrayList<SearchResultViewModel>()
    }

    /**
     * Returns the current list object. This class replaces it on each change instead of changing
     * it in place.
     */
    override fun historySnapshot(): List<SearchResultViewModel> {
        return _historyFlow.value
    }

    companion object {
        /**
         * The property key has the same name as the one in PreferencesRepositoryImpl, but the file
         * names differ, so the two values do not collide.
         */
        const val SharePrefsKey = "SearchHistory"
        const val SharePrefsPropertyKey = "json"

    }
}
