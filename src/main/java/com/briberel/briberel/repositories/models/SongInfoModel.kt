/*
 * Holds optional song metadata and tells whether its type text marks an Elf-capable file.
 */
package com.briberel.briberel.repositories.models

data class SongInfoModel(
    var assetPrimaryArtist: String? = null,
    var assetSecondaryArtist: String? = null,
    var assetTags: String? = null,
    var assetTitle: String? = null,
    var bpm: String? = null,
    var type: String? = null,
    var explicitFlag: Boolean? = null,
    var writerNameList: String? = null
) {
    /**
     * Returns null when type is null; any other unknown text becomes Normal.
     */
    private fun getSongFileType(): SongFileType? = type?.let { SongFileType.fromString(it) }

    /**
     * True only for Elf or GameElf, as with type "gameElf"; a null type or "normal" gives false.
     */
    fun isElfSupported(): Boolean {
        val fileType = getSongFileType()
        return fileType == SongFileType.GameElf || fileType == SongFileType.Elf
    }
}
