package com.briberel.briberel.repositories

// Contain information about the single failed download
class SongFailedDownload(
    var songId: Int,
    var failedCount: Int = 0
)
