/*
 * Declares notification access. getNotifications delivers the list through a Flow of State, and
 * notificationListSnapshot returns a list directly. Read markers are set and queried by
 * notification id, while setNotificationsPreviewed takes no id.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.NotificationModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public interface NotificationRepository {
    StateFlow<State<String>> notificationUpdated();
    boolean isNotificationAvailable();
    Flow<State<List<NotificationModel>>> getNotifications();
    boolean isNotificationRead(String notificationId);
    List<NotificationModel> notificationListSnapshot();
    void setNotificationsPreviewed();
    void setNotificationRead(String notificationId);
}
