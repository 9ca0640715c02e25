/*
 * Fills in image URLs for adapter items in the background. loadImageUrl resolves a bucket key
 * through getBucketImage, and loadRandomImage asks for a random UserPlaylistImage. Both write the
 * resulting URL into the model's imageUrl and then notify the adapter on the main thread, so the
 * item rebinds. Each call starts its own IO-dispatcher scope, which is not tied to any lifecycle.
 */
package com.briberel.briberel.supporting

import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.repositories.IconBucket
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.supporting.StringExtensionsKt.isUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

fun RecyclerView.Adapter<*>.loadImageUrl(
    iconRepository: IconRepository,
    position: Int,
    model: LoadableIcon, logErrors: Boolean = true,
    listener: OnImageLoadListener? = null,
) {
    fun hasUrl(icon: LoadableIcon): Boolean {
        return icon.imageUrl?.let { isUrl(it) } == true
    }

    fun loadImage(bucketName: String): Flow<State<String>> {
        return iconRepository.getBucketImage(model.bucket(), bucketName)
    }

    // If imageUrl already passes isUrl, the image is known and nothing is fetched.
    if (hasUrl(model)) return
    // Without a real URL, the stored image url (or else the name) is the key looked up in the bucket.
    val name = model.imageUrl ?: model.name() ?: return
    // An empty key, or the None bucket, has nothing to look up.
    if (name.isEmpty() || model.bucket() == IconBucket.None) return
    CoroutineScope(Dispatchers.IO).launch {
        // collectLatest cancels the handling of an earlier emission once a newer one arrives.
        loadImage(name).collectLatest { result ->
            when (result) {
                is State.Success -> {
                    model.imageUrl = result.data
                    withContext(Dispatchers.Main) {
                        // Notifies the position given at call time; if items have moved since, a
                        // different row is refreshed.
                        notifyItemChanged(position)
                    }
                }
                is State.Failed -> {
                    // On failure imageUrl is left as it was, and the listener is told which item
                    // failed.
                    listener?.onLoadImageFailed(model, position)
                    if (logErrors) SKDebug.current.api("No image found ${model.bucket().key} $name ${result.message}")
                }
                else -> {}
            }
        }
    }
}

fun RecyclerView.Adapter<*>.loadRandomImage(
    iconRepository: IconRepository,
    position: Int,
    model: LoadableIcon) {
    CoroutineScope(Dispatchers.IO).launch {
        // The second argument is the name's length, or 0 when the name is null.
        iconRepository.getRandomImage(IconBucket.UserPlaylistImage, model.name()?.length ?: 0).collect {
            // Every non-Success emission is logged as a miss, whatever its state.
            when (it) {
                is State.Success -> {
                    model.imageUrl = it.data
                    withContext(Dispatchers.Main) {
                        notifyItemChanged(position)
                    }
                }
                else -> {
                    SKDebug.current.api("No random image found")
                }
            }
        }
    }
}
