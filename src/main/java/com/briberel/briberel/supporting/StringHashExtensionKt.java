package com.briberel.briberel.supporting;

import text.StringOps;

import formatting.Formats;

import do_.Charsets;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class StringHashExtensionKt {
    /**
     * Returns the digest as lowercase hex, for SHA-512 128 characters.
     */
    private static final String hashWithAlgorithm(String str, String str2) {
        String str3 = "";
        try {
            MessageDigest instance = MessageDigest.getInstance(str2);
            Charset charset = Charsets.UTF_8;
            byte[] bytes = str.getBytes(charset);
            runtime.NullChecks.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] digest = instance.digest(bytes);
            runtime.NullChecks.checkNotNullExpressionValue(digest, "bytes");
            int length = digest.length;
            int i = 0;
            // Hex-encode the digest, two digits per byte
            while (i < length) {
                byte b = digest[i];
                i++;
                str3 = StringOps.plus(str3, Formats.format(new Object[]{Byte.valueOf(b)}, 1, "%02x", "format(this, *args)"));
            }
            return str3;
        } catch (Throwable th) {
            // Passes on NoSuchAlgorithmException unchecked, as if it had been declared.
            throw rethrow(th);
        }
    }

    public static final String sha512(String str) {
        runtime.NullChecks.checkNotNullParameter(str, "<this>");
        return hashWithAlgorithm(str, "SHA-512");
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
