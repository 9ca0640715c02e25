/*
 * Derives short artist initials. firstInitialsWord strips a name to letters and a few punctuation
 * marks, upper-cases it and takes its first word, skipping a leading article. processInitials
 * prefers stored initials, then a one-character artist name, then that word.
 */
package com.briberel.briberel.supporting;

import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;

public final class InitialExtensionsKt {
    public static final String firstInitialsWord(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String fixed_name = new Regex("[^a-zA-Z-+’. ]").replace(str, "");
        String upperCase = fixed_name.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        List components = StringsKt.split(upperCase, new String[]{" "}, false, 0);
        // Skip a leading article
        if (Intrinsics.areEqual(components.get(0), "THE") || Intrinsics.areEqual(components.get(0), "A")) {
            // A name that is only the article, such as 'THE', yields its first letter 'T'.
            return components.size() > 1 ? (String) components.get(1) : ((String) components.get(0)).substring(0, 1);
        }
        return (String) components.get(0);
    }

    public static final String processInitials(ArtistViewModel artistViewModel) {
        Intrinsics.checkNotNullParameter(artistViewModel, "<this>");
        // With no stored initials and a multi-character artist name, a name() of 'The Beatles'
        // gives the word 'BEATLES'. That is longer than three, so only 'B' is returned, while
        // 'ELO' would come back whole. firstInitialsWord is computed up to three times here.
        return (artistViewModel.getInitials() == null || artistViewModel.getInitials().length() == 0) ? artistViewModel.getArtist().getName().length() == 1 ? artistViewModel.getArtist().getName().toUpperCase(Locale.ROOT) : firstInitialsWord(artistViewModel.name()).substring(0, firstInitialsWord(artistViewModel.name()).length() <= 3 ? firstInitialsWord(artistViewModel.name()).length() : 1) : String.valueOf(artistViewModel.getInitials());
    }
}
