/*
 * Fixed set of six onboarding carousel link kinds, one per constant.
 */
package com.briberel.briberel.viewmodels.onboarding;

public enum OnboardingCarouselLink {
   LikeSong,
   LikeArtist,
   LikePlaylist,
   CustomiseProfile,
   CreatePlaylist,
   KaraokeRequest;
}
