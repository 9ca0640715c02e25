/*
 * String helpers for title-casing words, parsing and comparing dotted version strings, testing for
 * URLs and extracting icon file names from storage URLs. compareVersions parses both sides with
 * convertVersion, then chains major, minor and point comparisons, moving to the next field only on
 * a tie. Both stripping helpers pass a bucket and an extension to stripFilenameFromFirebaseUrl,
 * which cuts out the text between them.
 */
package com.briberel.briberel.supporting;

import kotlin.jvm.internal.Intrinsics;
import com.briberel.briberel.repositories.IconBucket;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class StringExtensionsKt {
    public static final String capitalizeWords(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Splitting on single spaces keeps empty pieces, so runs of spaces survive the join
        // unchanged.
        List list = StringsKt.split(str, new String[]{" "}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return CollectionsKt.joinToString(arrayList, " ", "", "", -1, "...", null);
            }
            String str2 = (String) it.next();
            Intrinsics.checkNotNullParameter(str2, "<this>");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // Only a word starting with a lowercase letter changes, and only its first character:
            // 'élan' becomes 'Élan', while '1st' and 'Abc' stay as they are.
            if (str2.length() > 0) {
                char charAt = str2.charAt(0);
                if (Character.isLowerCase(charAt)) {
                    StringBuilder sb = new StringBuilder();
                    char titleCase = Character.toTitleCase(charAt);
                    // Title case differs from upper case for a few characters, such as the digraph
                    // 'ǆ', which becomes 'ǅ'. Otherwise the default locale upper-cases the letter,
                    // so under Turkish 'i' becomes 'İ'.
                    if (titleCase != Character.toUpperCase(charAt)) {
                        sb.append(titleCase);
                    } else {
                        String substring = str2.substring(0, 1);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                        String upperCase = substring.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                        sb.append(upperCase);
                    }
                    String substring2 = str2.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                    sb.append(substring2);
                    str2 = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(str2, "StringBuilder().apply(builderAction).toString()");
                }
            }
            arrayList.add(str2);
        }
    }

    private static final int compareMajor(Version version, Version version2) {
        // Returns -1, 0 or 1; an equal major defers to compareMinor, which in turn defers to
        // comparePoint.
        return version.getMajor() < version2.getMajor() ? -1 : version.getMajor() == version2.getMajor() ? compareMinor(version, version2) : 1;
    }

    private static final int compareMinor(Version version, Version version2) {
        return version.getMinor() < version2.getMinor() ? -1 : version.getMinor() == version2.getMinor() ? comparePoint(version, version2) : 1;
    }

    private static final int comparePoint(Version version, Version version2) {
        int point = version.getPoint();
        int point2 = version2.getPoint();
        if (point < point2) {
            return -1;
        }
        return point != point2 ? 1 : 0;
    }

    /**
     * Returns null when either side fails to parse, else -1, 0 or 1. For example, '2.10' against
     * '2.9' compares minor 10 with 9 as numbers and gives 1.
     */
    public static final Integer compareVersions(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "rhs");
        Version version = convertVersion(str);
        if (version == null) {
            return null;
        }
        Version version2 = convertVersion(str2);
        if (version2 == null) {
            return null;
        }
        return Integer.valueOf(compareMajor(version, version2));
    }

    public static final Version convertVersion(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        List<String> split = StringsKt.split(str, new String[]{"."}, false, 0);
        Version version = new Version();
        try {
            if (!split.isEmpty()) {
                Number parse = StringsKt.toIntOrNull((String) CollectionsKt.first(split));
                if (parse != null) {
                    version.setMajor(parse.intValue());
                    if (split.size() >= 2) {
                        version.setMinor(Integer.parseInt((String) split.get(1)));
                    }
                    if (split.size() >= 3) {
                        version.setPoint(Integer.parseInt((String) split.get(2)));
                    }
                    return version;
                }
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    public static final boolean isUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return StringsKt.startsWith(str, "http", false);
    }

    /**
     * Returns null if either the bucket key or the dotted extension is absent. Both searches start
     * at index 0, so the first occurrence of each is used.
     */
    public static final String stripFilenameFromFirebaseUrl(String str, IconBucket iconBucket, String str2) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(iconBucket, "bucket");
        Intrinsics.checkNotNullParameter(str2, "extension");
        int indexOf = StringsKt.indexOf(str, iconBucket.getKey(), 0, false);
        int indexOf2 = StringsKt.indexOf(str, "." + str2, 0, false);
        if (indexOf == -1 || indexOf2 == -1) {
            return null;
        }
        // The name starts 3 characters after the bucket key (encoded path separator)
        String substring = str.substring(iconBucket.getKey().length() + indexOf + 3, indexOf2);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        return substring;
    }

    public static final String stripProfileIconName(String str) {
        Intrinsics.checkNotNullParameter(str, "imageUrl");
        // Profile icons are matched with the png extension, and user playlist images below with
        // jpg.
        return stripFilenameFromFirebaseUrl(str, IconBucket.ProfileIcons, "png");
    }

    public static final String stripUserPlaylistIconName(String str) {
        Intrinsics.checkNotNullParameter(str, "imageUrl");
        return stripFilenameFromFirebaseUrl(str, IconBucket.UserPlaylistImage, "jpg");
    }
}
