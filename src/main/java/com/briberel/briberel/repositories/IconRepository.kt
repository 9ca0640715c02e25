package com.briberel.briberel.repositories

import io.e_2

interface IconRepository {
    /**
     * Gets a list of all the icons in a bucket
     */
    fun getBucket(bucket: IconBucket) : e_2<List<KaraokeIcon>>

    /**
     * Gets the icon from the given bucket and name.
     */
    fun getBucketImage(bucket: IconBucket, name: String, fallback: Boolean = true) : e_2<KaraokeIcon?>

    /**
     * Gets a bucket image for the given index.
     */
    fun getRandomImage(bucket: IconBucket, index: Int = 0) : e_2<KaraokeIcon?>
}
