/*
 * Names the kinds of song file and maps their text tags onto them.
 */
package com.briberel.briberel.repositories.models

enum class SongFileType {
    Elf,
    Normal,
    GameElf;

    companion object {
        /**
         * Matching is exact and case-sensitive, so any unknown string, such as "Elf" or
         * "game_elf", falls back to Normal.
         */
        fun fromString(typeString: String): SongFileType {
            return when (typeString) {
                "elf" -> Elf
                "normal" -> Normal
                "gameElf" -> GameElf
                else -> Normal
            }
        }
    }
}
