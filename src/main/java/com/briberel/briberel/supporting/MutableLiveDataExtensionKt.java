/*
 * Makes the observers of a MutableLiveData receive its current value again.
 */
package com.briberel.briberel.supporting;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class MutableLiveDataExtensionKt {
    // Re-emits the current value to the observers
    public static final <T> void trigger(MutableLiveData<T> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
        // setValue must run on the main thread, so this helper must be called there too.
        mutableLiveData.setValue(mutableLiveData.getValue());
    }
}
