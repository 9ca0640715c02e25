/*
 * Contract for storing a deep link and opening it. Links can arrive through a Bundle, a JSON
 * object, a notification model, a push RemoteMessage or a Uri. hasDeepLink and getDeepLink read
 * the stored value, setDeepLink replaces it, and navigateToDeepLink acts on it with a Context.
 */
package com.briberel.briberel.repositories;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.briberel.briberel.repositories.models.DeepLinkModel;
import com.briberel.briberel.repositories.models.NotificationModel;

import org.json.JSONObject;

public interface DeepLinkRepository {
    DeepLinkModel getDeepLink();

    boolean hasDeepLink();

    void navigateToDeepLink(Context context);

    void processBundle(Bundle bundle);

    void processJson(JSONObject json);

    void processNotification(NotificationModel notificationModel);

    void processRemoteMessage(RemoteMessage remoteMessage);

    void processUri(Uri uri);

    void setDeepLink(DeepLinkModel deepLinkModel);
}
