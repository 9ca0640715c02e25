/*
 * Declares the file operations by name and media type: download with a listener, delete, and a
 * check for a local copy.
 */
package com.briberel.briberel.repositories

import com.briberel.briberel.supporting.MediaFileType

interface DownloadManagerRepository {
    fun downloadFile(filename: String, fileType: MediaFileType = MediaFileType.MP4, listener: DownloadManagerRepositoryListener)
    fun deleteFile(filename: String, fileType: MediaFileType, listener: DownloadManagerRepositoryListener)
    fun isFileDownloaded(filename: String, fileType: MediaFileType): Boolean
}
