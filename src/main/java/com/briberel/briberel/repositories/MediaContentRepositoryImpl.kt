/*
 * Fetches a skit file whose name comes from remote config. start asks the download manager for it
 * with this object as listener, and fileAvailable stores the local path once that file arrives, so
 * getFullSkitUri returns null until then.
 */
package com.briberel.briberel.repositories

import com.briberel.briberel.supporting.MediaFileType

class MediaContentRepositoryImpl(
    private var downloadManagerRepository: DownloadManagerRepository,
    private var remoteConfigRepository: RemoteConfigRepository
) : MediaContentRepository, DownloadManagerRepositoryListener {
    private var fullSkitUri: String? = null

    override fun getFullSkitUri(): String? = fullSkitUri
    /**
     * Set only in start, so a fileAvailable call before start throws.
     */
    private lateinit var skitName: String

    override fun fileAvailable(filename: String, fullLocalPath: String) {
        if (filename == skitName) {
            fullSkitUri = fullLocalPath
        }
    }

    override fun fileDownloadFailed(filename: String, fileType: MediaFileType) {
    }

    override fun start() {
        skitName = "config/" + remoteConfigRepository.getSkitName()
        downloadManagerRepository.downloadFile(skitName, listener = this)
    }
}
