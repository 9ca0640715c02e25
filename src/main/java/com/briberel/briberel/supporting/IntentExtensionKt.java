/*
 * Serialises any object with Gson into one string entry of an Intent or Bundle, and declares
 * matching decodeExtras reads for both containers. The entry's key lives in a mutable static.
 * Every call reads that key at the moment it runs, so a setExtrasDataKey call between encoding and
 * decoding leaves earlier data under the old key.
 */
package com.briberel.briberel.supporting;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

public final class IntentExtensionKt {
    /**
     * Shared by every encode and decode call in the process, starting as 'ExtrasData'.
     */
    private static String ExtrasDataKey = "ExtrasData";

    // Reified generic: this body only works when inlined by Kotlin callers
    public static final <DataType> DataType decodeExtras(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        intent.getStringExtra(getExtrasDataKey());
        new Gson();
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static final <DataType> void encodeExtras(Intent intent, DataType dataType) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        // Gson serialises by reflection over the object's fields; null data is stored as the JSON
        // text 'null'.
        intent.putExtra(ExtrasDataKey, new Gson().toJson(dataType));
    }

    public static final <DataType> void encodeExtras(Bundle bundle, DataType dataType) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        // Writes the same JSON text as the Intent overload, so data moves the same way in either
        // container.
        bundle.putString(ExtrasDataKey, new Gson().toJson(dataType));
    }

    // Reified generic: this body only works when inlined by Kotlin callers
    public static final <DataType> DataType decodeExtras(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        bundle.getString(getExtrasDataKey());
        new Gson();
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static final String getExtrasDataKey() {
        return ExtrasDataKey;
    }

    public static final void setExtrasDataKey(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        ExtrasDataKey = str;
    }
}
