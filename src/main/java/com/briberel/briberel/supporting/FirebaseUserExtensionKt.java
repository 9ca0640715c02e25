package com.briberel.briberel.supporting;

import java.util.List;

import auth.FirebaseUser;
import auth.UserInfo;

import we.FirebaseUserImpl;

public final class FirebaseUserExtensionKt {
    /**
     * Writes the user's ids, email and every sign-in provider to the user debug channel.
     */
    public static final void logUser(FirebaseUser firebaseUser) {
        runtime.NullChecks.checkNotNullParameter(firebaseUser, "<this>");
        SKDebug.Companion.getCurrent().user("-----------------------------");
        // Fails with ClassCastException for any FirebaseUser that is not a FirebaseUserImpl.
        FirebaseUserImpl firebaseUserImpl = (FirebaseUserImpl) firebaseUser;
        SKDebug.Companion.getCurrent().user("auth.currentUser is : " + firebaseUserImpl.info.uid);
        SKDebug.Companion.getCurrent().user("auth.currentUser.isAnonymous = " + firebaseUser.isAnonymous());
        SKDebug.Companion.getCurrent().user("user.email : " + firebaseUserImpl.info.email);
        SKDebug.Companion.getCurrent().user("user.emailVerified : " + firebaseUserImpl.info.emailVerified + "}");
        for (UserInfo userInfo : (List<UserInfo>) firebaseUserImpl.providerData) {
            SKDebug.Companion.getCurrent().user("Sign-in provider: " + userInfo.providerId());
            SKDebug.Companion.getCurrent().user("  Provider-specific UID: " + userInfo.uid());
            SKDebug.Companion.getCurrent().user("  Name: " + userInfo.getDisplayName());
            SKDebug.Companion.getCurrent().user("  Email: " + userInfo.getEmail());
        }
        SKDebug.Companion.getCurrent().user("-----------------------------");
    }
}
