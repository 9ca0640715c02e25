/*
 * Keeps an information panel's text and visibility in step with network and song download state.
 * initialise sets both values from the current state, then re-evaluates them each time the event
 * bus emits a download or connectivity change, for as long as the view model scope lives. Being
 * offline takes priority over downloading.
 */
package com.briberel.briberel.viewmodels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briberel.briberel.managers.NetworkAvailabilityChangedEvent
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.repositories.EventBus
import com.briberel.briberel.repositories.SongDownloadManagerRepository
import com.briberel.briberel.repositories.SongDownloadingChangedEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class InformationPanelViewModel(private val eventBus: EventBus, private val songDownloadManagerRepository: SongDownloadManagerRepository, private val networkConnectionManager: NetworkConnectionManager) : ViewModel(), LifecycleObserver {
    private val _infoText = MutableLiveData<String>().apply { value = "" }
    var infoText = _infoText
    private val _showInfoPanel = MutableLiveData<Boolean>().apply { value = false }
    var showInfoPanel = _showInfoPanel

    /**
     * With no network the panel is shown with the offline message even if downloads are running;
     * with a network it is shown only while downloading, and the text is cleared otherwise.
     */
    private fun updateInfoText() {
        if (networkConnectionManager.hasNetwork()) {
            if (songDownloadManagerRepository.isDownloading) {
                infoText.value = "Downloading songs ${songDownloadManagerRepository.remainingDownloads()} remaining"
            } else {
                infoText.value = ""
            }
            showInfoPanel.value = songDownloadManagerRepository.isDownloading
        } else {
            infoText.value = "You are offline"
            showInfoPanel.value = true
        }
    }

    fun initialise() {
        // The bus only reports changes, so this first call fills in the state that held before any
        // event arrives.
        updateInfoText()

        viewModelScope.launch {
            // Refresh only on download or connectivity changes
            eventBus.events
                .filter { it is SongDownloadingChangedEvent || it is NetworkAvailabilityChangedEvent }
                .collectLatest {
                    updateInfoText()
                }
        }
    }
}
