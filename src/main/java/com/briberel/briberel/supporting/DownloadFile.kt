/*
 * All three helpers resolve names through localFile. A name therefore gives the same file whether
 * its path is read, the file is prepared, or its existence is checked. MP4 is the default type.
 */
package com.briberel.briberel.supporting

import com.briberel.briberel.BribeRelApplication
import java.io.File

/**
 * Local copies of downloaded files, under the app's files folder: a name (song id or storage path)
 * plus the extension of its media type, unless the name already ends with it.
 */
class DownloadFile {
    companion object {
        private fun localFile(name: String, type: MediaFileType): File {
            val extension = ".${type.extension}"
            // A name already ending in the extension is kept, so a path from getElfFilePath does
            // not get the extension twice.
            val fileName = if (name.endsWith(extension)) name else name + extension
            // Requires the application instance to be set; the !! throws otherwise.
            return File(BribeRelApplication.shared!!.filesDir, fileName)
        }

        fun fullPath(name: String, type: MediaFileType = MediaFileType.MP4): String = localFile(name, type).absolutePath

        /**
         * The file itself is not created, only its folder, so that it can be written.
         */
        fun createLocalFile(name: String, type: MediaFileType = MediaFileType.MP4): File =
            localFile(name, type).also { it.parentFile?.mkdirs() }

        fun fileExists(name: String, type: MediaFileType = MediaFileType.MP4): Boolean = localFile(name, type).exists()
    }
}
