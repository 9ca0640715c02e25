/*
 * Loads the content for the currently stored deep link and publishes its title, image URL and
 * loading flag through LiveData. setUp calls getDeepLinkContent, which reads the link and starts a
 * main-thread coroutine that collects content states from the repository.
 */
package com.briberel.briberel.viewmodels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briberel.briberel.repositories.DeepLinkContentRepository
import com.briberel.briberel.repositories.DeepLinkRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.models.DeepLinkModel
import com.briberel.briberel.supporting.SKDebug
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class DeepLinkContentViewModel(
    private val deepLinkRepository: DeepLinkRepository,
    private var deepLinkContentRepository: DeepLinkContentRepository
) : ViewModel(), LifecycleObserver {

    private val _imageUrl = MutableLiveData<String>()
    var imageUrl = _imageUrl

    private val _title = MutableLiveData<String>()
    var title = _title

    private val _loading = MutableLiveData<Boolean>()
    var loading = _loading

    /**
     * Sets loading to true before collecting, and only Success states clear it, so loading stays
     * true until a Success arrives. The title is upper-cased, so "jazz night" becomes "JAZZ
     * NIGHT".
     */
    private suspend fun setContentTitle(model: DeepLinkModel) {
        loading.value = true
        deepLinkContentRepository.getDeepLinkContent(model).collect { response ->
            if (response is State.Success) {
                title.value = response.data.title.uppercase()
                imageUrl.value = response.data.imageUrl
                loading.value = false
            }
        }
    }


    fun getDeepLinkContent() {
        val deepLink = deepLinkRepository.getDeepLink()

        // With no stored deep link, nothing is launched and the LiveData keep their current
        // values.
        if (deepLink != null) {
            SKDebug.current.info("getDeepLinkContent ${deepLink.type} ${deepLink.data}")
            // Dispatchers.Main is used because LiveData.value may only be set on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                setContentTitle(deepLink)
            }
        }
    }

    open fun setUp() {
        getDeepLinkContent()
    }
}
