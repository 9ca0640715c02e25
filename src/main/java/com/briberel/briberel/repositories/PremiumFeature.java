/*
 * Enumerates five features that code can check or switch on by value.
 */
package com.briberel.briberel.repositories;

public enum PremiumFeature {
    Download,
    CreatePlaylist,
    Like,
    ChangeProfile,
    KaraokeRequest
}
