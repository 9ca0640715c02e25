/*
 * Static helpers over a ProfileModel that derive age and age checks from the date of birth through
 * DateExtensionKt, and that clear personal fields in place. The minimum-age check falls back to a
 * stored flag when no birth date qualifies.
 */
package com.briberel.briberel.repositories.models;

import com.briberel.briberel.supporting.DateExtensionKt;

import java.util.ArrayList;
import java.util.Date;

public final class ProfileModelKt {
    public static final int age(ProfileModel model) {
        Date dob = model.getDob();
        // With no date of birth the age is 0, not an error.
        return dob != null ? DateExtensionKt.age(dob) : 0;
    }

    public static final boolean isMinimumAge(ProfileModel model) {
        boolean result = true;
        Date dob = model.getDob();
        // Passes if the birth date meets the minimum age; otherwise only an overMinimumAge flag
        // that is explicitly true passes, and a null flag counts as false.
        if (dob == null || !DateExtensionKt.isMinimumAge(dob)) {
            Boolean overMinimumAge = model.getOverMinimumAge();
            if (overMinimumAge == null || !overMinimumAge.booleanValue()) {
                result = false;
            }
        }
        return result;
    }

    public static final boolean isUnderConsentAge(ProfileModel model) {
        return false;
    }

    public static final void resetProfile(ProfileModel model) {
        // Mutates the given model; list fields get fresh empty lists rather than null, while the
        // total of highest scores goes back to null.
        model.setEmail(null);
        model.setDob(null);
        model.setAvatarUrl(null);
        model.setRegion(null);
        model.setCountry(null);
        model.setUsername(null);
        model.setFavouritePlaylists(new ArrayList<>());
        model.setFavouriteArtists(new ArrayList<>());
        model.setFavouriteGenres(new ArrayList<>());
        model.setSongHighestScores(new ArrayList<>());
        model.setTotalSongHighestScores(null);
    }
}
