/*
 * Maps a stored promotion key to its enum entry, falling back to None.
 */
package com.briberel.briberel.repositories

enum class Promotion(val key: String) {
    None(key = "");

    companion object{
        fun getPromotionByName(name: String) : Promotion {
            val promotions = values().filter {
                it.key == name
            }

            promotions.let {
                // A key must match exactly one entry; no match returns None.
                if (it.size == 1) {
                    return it[0]
                }
            }

            return None
        }
    }
}
