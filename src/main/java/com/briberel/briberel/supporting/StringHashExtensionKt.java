/*
 * Produces the lowercase hexadecimal SHA-512 digest of a string's UTF-8 bytes, 128 characters
 * long. rethrow lets a checked exception from MessageDigest reach the caller without being
 * wrapped.
 */
package com.briberel.briberel.supporting;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.Arrays;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class StringHashExtensionKt {
    private static final String hashWithAlgorithm(String str, String str2) {
        String str3 = "";
        try {
            MessageDigest instance = MessageDigest.getInstance(str2);
            Charset charset = Charsets.UTF_8;
            byte[] bytes = str.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] digest = instance.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "bytes");
            int length = digest.length;
            int i = 0;
            // Hex-encode the digest, two digits per byte
            while (i < length) {
                byte b = digest[i];
                i++;
                // %02x prints a Byte as unsigned, so byte -1 gives 'ff' and 10 gives '0a'; every
                // byte adds exactly two characters.
                str3 = Intrinsics.stringPlus(str3, String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            return str3;
        } catch (Throwable th) {
            // Any failure, including NoSuchAlgorithmException, reaches the caller as the same
            // exception object.
            throw rethrow(th);
        }
    }

    public static final String sha512(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return hashWithAlgorithm(str, "SHA-512");
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast only satisfies the compiler; erasure means no cast happens at
        // runtime.
        throw (T) thrown;
    }
}
