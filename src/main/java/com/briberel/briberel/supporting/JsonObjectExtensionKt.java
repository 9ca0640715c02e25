/*
 * Reads an optional string from a JSONObject. It returns null when the key is absent or holds JSON
 * null, so getString is reached only for a present, non-null value.
 */
package com.briberel.briberel.supporting;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectExtensionKt {
    public static final String getNullableString(JSONObject jSONObject, String str) throws JSONException {
        Intrinsics.checkNotNullParameter(jSONObject, "<this>");
        Intrinsics.checkNotNullParameter(str, "name");
        if (!jSONObject.has(str) || jSONObject.isNull(str)) {
            return null;
        }
        return jSONObject.getString(str);
    }
}
