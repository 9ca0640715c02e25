/*
 * Fetches media files from Firebase Storage into local files and reports the result through a
 * listener, with DownloadFile building local paths and checking for existing copies. A file
 * already on disk is reported as available at once, with no network call; otherwise the result
 * comes later through the task's success or failure callback. Log lines show a SHA-512 hash of the
 * filename in place of the name itself.
 */
package com.briberel.briberel.repositories

import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import com.briberel.briberel.supporting.DownloadFile
import com.briberel.briberel.supporting.MediaFileType
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.StringHashExtensionKt.sha512

class DownloadManagerRepositoryImpl : DownloadManagerRepository {
    override fun downloadFile(filename: String, fileType: MediaFileType, listener: DownloadManagerRepositoryListener) {
        if (!isFileDownloaded(filename, fileType)) {
            // The filename is also the storage path under the bucket root, and the same name and
            // type pick the local target file.
            val storageReference = FirebaseStorage.getInstance().reference.child(filename)
            val downloadTask = storageReference.getFile(Uri.fromFile(DownloadFile.createLocalFile(filename, fileType)))
            downloadTask.addOnSuccessListener {
                listener.fileAvailable(filename, DownloadFile.fullPath(filename, fileType))
                SKDebug.current.info("File downloaded ${sha512(filename)}")
            }.addOnFailureListener {
                SKDebug.current.error("File download error ${sha512(filename)}, ${it.message}")
                listener.fileDownloadFailed(filename, fileType)
            }
        } else {
            listener.fileAvailable(filename, DownloadFile.fullPath(filename, fileType))
            SKDebug.current.error("File already downloaded")
        }

    }

    override fun deleteFile(filename: String, fileType: MediaFileType, listener: DownloadManagerRepositoryListener) {
        if (isFileDownloaded(filename, fileType)) {
            val file = DownloadFile.createLocalFile(filename, fileType)
            if (file.exists()) {
                file.delete()
                SKDebug.current.info("File deleted ${sha512(filename)}")
            } else {
                SKDebug.current.info("File to delete doesn't exits ${sha512(filename)}")
            }

        }

    }

    override fun isFileDownloaded(filename: String, fileType: MediaFileType): Boolean {
        return DownloadFile.fileExists(filename, fileType)
    }
}
