package com.briberel.briberel.repositories

import kotlinx.coroutines.flow.Flow

interface IconRepository {
    /**
     * Gets a list of all the icons in a bucket
     */
    fun getBucket(bucket: IconBucket) : Flow<State<List<String>>>

    /**
     * Gets the icon from the given bucket and name.
     */
    fun getBucketImage(bucket: IconBucket, name: String, fallback: Boolean = true) : Flow<State<String>>

    /**
     * Gets a bucket image for the given index.
     */
    fun getRandomImage(bucket: IconBucket, index: Int = 0) : Flow<State<String>>
}
