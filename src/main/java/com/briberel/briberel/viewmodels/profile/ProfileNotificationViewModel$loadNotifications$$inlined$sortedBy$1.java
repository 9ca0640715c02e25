/*
 * Orders NotificationModel objects by push time, earliest first. compare turns each Firebase
 * Timestamp into a Date and passes both to compareValues, which ranks null below any value. As a
 * result, notifications with no push time sort ahead of dated ones.
 */
package com.briberel.briberel.viewmodels.profile;

import com.google.firebase.Timestamp;
import com.briberel.briberel.repositories.models.NotificationModel;

import java.util.Comparator;
import java.util.Date;

import kotlin.comparisons.ComparisonsKt;

public final class ProfileNotificationViewModel$loadNotifications$$inlined$sortedBy$1<T> implements Comparator {
    public ProfileNotificationViewModel$loadNotifications$$inlined$sortedBy$1() {
    }

    @Override
    public final int compare(Object a, Object b) {
        // Both arguments are cast unchecked, so a non-NotificationModel element throws
        // ClassCastException.
        Timestamp pushedAt = ((NotificationModel)a).getPushedAt();
        Date date = pushedAt != null ? pushedAt.toDate() : null;
        Timestamp otherPushedAt = ((NotificationModel)b).getPushedAt();
        return ComparisonsKt.compareValues(date, otherPushedAt != null ? otherPushedAt.toDate() : null);
    }
}
