/*
 * Lists notifications with a title, a body, an unread marker and an optional icon. For each
 * position it calls loadImageUrl with the view model's icon repository. It then binds the holder
 * with the read state that ProfileNotificationViewModel reports for the notification's id. A tap
 * passes the view and the notification to processNotification and redraws only that row, so its
 * marker can change. setNotifications replaces the whole list.
 */
package com.briberel.briberel.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.databinding.NotificationItemBinding
import com.briberel.briberel.supporting.loadImageUrl
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.profile.NotificationViewModel
import com.briberel.briberel.viewmodels.profile.ProfileNotificationViewModel
import com.squareup.picasso.Picasso

class NotificationAdapter(
    private var notifications: List<NotificationViewModel>,
    private val viewModel: ProfileNotificationViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class NotificationItemHolder(val binding: NotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The sticker is the unread marker: it is shown when isRead is false and removed from the
         * layout when isRead is true.
         */
        fun bind(notification: NotificationViewModel, isRead: Boolean) {
            binding.notificationTitle.text = notification.notificationModel.title
            binding.notificationBody.text = notification.notificationModel.body
            binding.sticker.visibility =
                (if (isRead) View.GONE else View.VISIBLE)
            // An icon is loaded only for a non-null, non-blank URL; otherwise the ImageView is
            // cleared.
            if (notification.imageUrl.isNullOrBlank()) {
                // Cancelling first stops a load started for this recycled view's previous
                // notification from landing here after the image is cleared.
                Picasso.get().cancelRequest(binding.notificationIcon)
                binding.notificationIcon.setImageDrawable(null)
            }
            notification.imageUrl?.apply {
                if (isNotBlank()) {
                    Picasso.get().load(this).into(binding.notificationIcon)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationItemHolder {
        return NotificationItemHolder(
            NotificationItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val notification = notifications[position]
        loadImageUrl(viewModel.iconRepository, position, notification)
        (holder as? NotificationItemHolder)?.apply {
            bind(notification, viewModel.isNotificationRead(notification.notificationModel.id))
            holder.itemView.setSafeOnClickListener {
                viewModel.processNotification(it, notification)
                notifyItemChanged(position)
            }
        }
    }

    fun setNotifications(notifications: List<NotificationViewModel>) {
        this.notifications = notifications
        notifyDataSetChanged()
    }
}
