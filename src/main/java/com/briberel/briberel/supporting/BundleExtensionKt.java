/*
 * Copies every key and value of a Bundle into a LinkedHashMap, keeping the bundle's key iteration
 * order and any null values.
 */
package com.briberel.briberel.supporting;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BundleExtensionKt {
    public static final Map<String, Object> map(Bundle bundle) {
        Map<String, Object> map = new LinkedHashMap<>();
        Set<String> keySet = bundle.keySet();
        for (String key : keySet) {
            map.put(key, bundle.get(key));
        }
        return map;
    }
}
