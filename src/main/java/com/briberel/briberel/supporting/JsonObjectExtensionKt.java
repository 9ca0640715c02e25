package com.briberel.briberel.supporting;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectExtensionKt {
    /**
     * Returns null both when the key is absent and when it holds JSON null, instead of throwing.
     */
    public static final String getNullableString(JSONObject jSONObject, String str) throws JSONException {
        runtime.NullChecks.checkNotNullParameter(jSONObject, "<this>");
        runtime.NullChecks.checkNotNullParameter(str, "name");
        if (!jSONObject.has(str) || jSONObject.isNull(str)) {
            return null;
        }
        return jSONObject.getString(str);
    }
}
