// Stand-in for Firebase Storage (com.google.firebase.storage): the bucket is the folder
// stubs/data/storage; uploads are written under target/stubs-data/storage and read back from there;
// download URLs point at the local HTTP server. Answers through real play-services Tasks.
package com.google.firebase.storage

import android.net.Uri
import com.briberel.stubs.LocalServer
import com.briberel.stubs.StubData
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class FirebaseStorage private constructor() {
    val reference: StorageReference get() = StorageReference("")

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage {
            LocalServer.start()
            return instance
        }
    }
}

class StorageReference internal constructor(private val path: String) {
    private val dataPath get() = "storage/$path"

    fun child(pathString: String) = StorageReference(if (path.isEmpty()) pathString.trim('/') else "$path/${pathString.trim('/')}")

    val downloadUrl: Task<Uri>
        get() = answer {
            file()
            // The object path is one encoded segment ("sk-genres%2Fpop.jpg"), as in Firebase URLs.
            Uri.parse(LocalServer.url("storage/" + Uri.encode(path)))
        }

    fun getBytes(maxDownloadSizeBytes: Long): Task<ByteArray> = answer {
        if (file().length() > maxDownloadSizeBytes) throw IOException("$path is larger than $maxDownloadSizeBytes bytes")
        file().readBytes()
    }

    fun getFile(destination: Uri): Task<File> = answer {
        file().copyTo(File(destination.path!!), overwrite = true)
    }

    fun listAll(): Task<ListResult> = Tasks.forResult(ListResult(StubData.list(dataPath).map { child(it) }))

    fun putBytes(bytes: ByteArray): Task<UploadTask.TaskSnapshot> = answer {
        StubData.writable(dataPath).writeBytes(bytes)
        UploadTask.TaskSnapshot(this)
    }

    private fun file(): File = StubData.file(dataPath).also {
        if (!it.isFile) throw FileNotFoundException("Object does not exist at location: $path")
    }

    /**
     * Every Task is already finished when returned, and a failure becomes a failed Task rather
     * than a throw; Firebase finishes its tasks later, after network I/O.
     */
    private fun <T> answer(work: () -> T): Task<T> = try {
        Tasks.forResult(work())
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

/**
 * Holds items only; Firebase's ListResult also gives prefixes (sub-folders) and a page token.
 */
class ListResult internal constructor(val items: List<StorageReference>)

class UploadTask private constructor() {
    class TaskSnapshot internal constructor(val storage: StorageReference)
}
