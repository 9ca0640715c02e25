/*
 * Loads the cover image URLs offered for a user playlist and remembers which one was picked.
 */
package com.briberel.briberel.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope


import com.briberel.briberel.repositories.IconBucket
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.State

import kotlinx.coroutines.launch

class CreatePlaylistPopupViewModel(
        private val iconRepository: IconRepository
): ViewModel() {

    /**
     * Starts empty. Only a Success state in loadCoverImages replaces it, so any other state keeps
     * the previous list.
     */
    internal val _imageUrls = MutableLiveData<List<String>>().also { it.value = emptyList() }
    var imageUrls = _imageUrls

    /**
     * Empty until setImage is called. Nothing here checks it against imageUrls.
     */
    var selectedImage = ""

    fun loadCoverImages() {
        viewModelScope.launch {
            iconRepository.getBucket(IconBucket.UserPlaylistImage).collect { state ->
                when(state) {
                    is State.Success -> _imageUrls.value = state.data
                    else -> {}
                }
            }
        }
    }

    fun setImage(imageUrl: String) {
        selectedImage = imageUrl
    }
}
