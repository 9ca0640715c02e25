/*
 * Writes a Firebase user's details to the user channel of the current SKDebug logger, between two
 * dashed separator lines. It logs the uid, the anonymous flag, the email and the verification
 * state, then one block per sign-in provider.
 */
package com.briberel.briberel.supporting;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

public final class FirebaseUserExtensionKt {
    public static final void logUser(FirebaseUser firebaseUser) {
        Intrinsics.checkNotNullParameter(firebaseUser, "<this>");
        // The logger is fetched again through getCurrent() for every line rather than held in a
        // local.
        SKDebug.Companion.getCurrent().user("-----------------------------");
        SKDebug.Companion.getCurrent().user("auth.currentUser is : " + firebaseUser.getUid());
        SKDebug.Companion.getCurrent().user("auth.currentUser.isAnonymous = " + firebaseUser.isAnonymous());
        SKDebug.Companion.getCurrent().user("user.email : " + firebaseUser.getEmail());
        SKDebug.Companion.getCurrent().user("user.emailVerified : " + firebaseUser.isEmailVerified() + "}");
        // Each linked provider adds four lines. A user with no provider data logs only the header
        // lines and the closing separator.
        for (UserInfo userInfo : firebaseUser.getProviderData()) {
            SKDebug.Companion.getCurrent().user("Sign-in provider: " + userInfo.getProviderId());
            SKDebug.Companion.getCurrent().user("  Provider-specific UID: " + userInfo.getUid());
            SKDebug.Companion.getCurrent().user("  Name: " + userInfo.getDisplayName());
            SKDebug.Companion.getCurrent().user("  Email: " + userInfo.getEmail());
        }
        SKDebug.Companion.getCurrent().user("-----------------------------");
    }
}
