package com.briberel.briberel.supporting

/**
 * Storage locations shared by the repositories.
 */
object Constants {
    /**
     * Storage path of a song's lyric (ELF) file; it also names the local copy.
     */
    fun getElfFilePath(songId: String): String = "elf/$songId.${MediaFileType.JSON.extension}"
}
