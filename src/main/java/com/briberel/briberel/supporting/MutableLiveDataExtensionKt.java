package com.briberel.briberel.supporting;

import androidx.lifecycle.e0_2;

public final class MutableLiveDataExtensionKt {
    // Re-emits the current value to the observers
    public static final <T> void trigger(e0_2 mutableLiveData) {
        runtime.NullChecks.checkNotNullParameter(mutableLiveData, "<this>");
        mutableLiveData.j(mutableLiveData.d());
    }
}
