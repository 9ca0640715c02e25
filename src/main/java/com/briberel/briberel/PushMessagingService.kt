/*
 * Shows a system notification for each incoming Firebase Cloud Messaging message, then passes the
 * message to DeepLinkRepository. Every message re-creates the same notification channel and builds
 * a notification whose tap opens SplashActivity. Each notification is posted under one fixed id,
 * so a new message replaces the previous notification instead of stacking. The companion has a
 * start-up helper that fetches the FCM token, hands it to a listener and subscribes the device to
 * the "general" topic. It also has a check for Google Play services.
 */
package com.briberel.briberel

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepositoryImpl
import com.briberel.briberel.repositories.DeepLinkRepository
import com.briberel.briberel.supporting.SKDebug

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PushMessagingService : Hilt_PushMessagingService() {

    @Inject
    lateinit var deepLinkRepository: DeepLinkRepository

    /**
     * The channel created below and every notification builder use this id. On Android 8 and
     * later, a notification whose channel id matches no channel is not shown.
     */
    private val channelID = "SK1"

    private val notificationId = 1

    private fun createNotificationChannel() {
        val name = "Sing King Notifications"
        val descriptionText = "Sing King Notifications"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(
            channelID,
            name,
            importance
        ).apply {
            description = descriptionText
        }

        // Register the channel with the system
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists makes no duplicate, so calling this on every
        // message is allowed.
        notificationManager.createNotificationChannel(channel)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        createNotificationChannel()

        val intent = Intent(this, SplashActivity::class.java)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent for every message
        // instead of creating a new one each time.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        val builder = NotificationCompat.Builder(
            this,
            channelID
        )
            .setSmallIcon(R.drawable.ic_push_icon)
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)

        NotificationManagerCompat.from(this).notify(
            notificationId,
            builder.build()
        )

        // Deep-link handling runs after the notification is posted and receives the whole message,
        // including any data payload.
        deepLinkRepository.processRemoteMessage(remoteMessage)
    }

    companion object {
        @SuppressLint("MissingPermission")
        fun startMonitoringDeviceId(listener: PushMessagingServiceListener) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // Only failures that carry an exception are reported. The listener is not
                    // called when the token fetch fails.
                    task.exception?.let { err ->
                        AppCenterExtraAnalyticsRepositoryImpl.instance.pushServiceGetTokenFailed(err)
                    }
                    return@addOnCompleteListener
                }

                val token = task.result
                // A null token skips the listener, but the topic subscription below still runs.
                token?.let {
                    SKDebug.current.info("PushMessagingService : fcm Token $token")
                    listener.saveDevicePushToken(token)
                }

                // Runs on every successful token fetch, so repeated calls subscribe to the same
                // topic again. Subscription failures are only reported to analytics.
                FirebaseMessaging.getInstance().subscribeToTopic("general")
                    .addOnCompleteListener { subTask ->
                        if (!subTask.isSuccessful) {
                            subTask.exception?.let { err ->
                                AppCenterExtraAnalyticsRepositoryImpl.instance
                                    .pushServiceTopicSubscribeFailed("general", err)
                            }
                        }
                    }
            }
        }


        /**
         * Returns true only for ConnectionResult.SUCCESS. Missing, outdated or disabled Play
         * services all give false.
         */
        fun playServicesAvailable(context: Context): Boolean =
            GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }
}
