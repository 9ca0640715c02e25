/*
 * Wraps a NotificationModel so it can be loaded as an icon under the notification-images bucket,
 * and turns a list of models into view models one to one, keeping order.
 */
package com.briberel.briberel.viewmodels.profile

import com.briberel.briberel.repositories.IconBucket
import com.briberel.briberel.repositories.models.NotificationModel
import com.briberel.briberel.supporting.LoadableIcon

class NotificationViewModel(var notificationModel: NotificationModel) : LoadableIcon {

    /**
     * Copied once at construction, so reassigning notificationModel later leaves imageUrl
     * unchanged.
     */
    override var imageUrl: String? = notificationModel.image

    override fun bucket(): IconBucket {
        return IconBucket.NotificationImages
    }

    override fun name(): String {
        return "Notifications"
    }

    companion object {
        fun create(notificationViewModel:List<NotificationModel>):List<NotificationViewModel> =
            notificationViewModel.map { NotificationViewModel(it) }
    }
}
