/*
 * Shows a long, centred toast whose content is a custom inflated layout carrying a message and an
 * optional icon; the companion's show builds a fresh view and toast on each call.
 */
package com.briberel.briberel.ui.common

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.briberel.briberel.R

class BribeRelToast {


    companion object {
        fun show(context: Context, text: String, icon: Int = 0) {
            val notificationLayout = LayoutInflater.from(context).inflate(R.layout.popup_notification, null, false)

            notificationLayout.findViewById<TextView>(R.id.notification_text).text = text
            // Zero means no icon, so the image already in the layout stays in place.
            if(icon != 0) notificationLayout.findViewById<ImageView>(R.id.icon).setImageResource(icon)

            val toast = Toast(context)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            toast.view = notificationLayout
            toast.show()

        }
    }
}
