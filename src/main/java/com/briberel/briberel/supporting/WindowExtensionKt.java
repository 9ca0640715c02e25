/*
 * Toggles two Window flag bits. setScreenLock and clearScreenLock add and clear bit 128, and
 * disableWindow and enableWindow set and clear bit 16. enableWindow with a boolean picks between
 * the latter two.
 */
package com.briberel.briberel.supporting;

import kotlin.jvm.internal.Intrinsics;
import android.view.Window;

public final class WindowExtensionKt {
    public static final void clearScreenLock(Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        window.clearFlags(128);
    }

    public static final void disableWindow(Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        // setFlags with the same value and mask sets only bit 16, leaving all other flags
        // unchanged.
        window.setFlags(16, 16);
    }

    public static final void enableWindow(Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        window.clearFlags(16);
    }

    public static final void setScreenLock(Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        window.addFlags(128);
    }

    public static final void enableWindow(Window window, boolean z) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        if (z) {
            // Passing true clears bit 16, while false sets it.
            enableWindow(window);
        } else {
            disableWindow(window);
        }
    }
}
