package com.app.android.core.notification

import android.app.PendingIntent
import org.parceler.Parcel

/** A button of a notification: its icon, its title and the intent it fires. */
@Parcel
class NotificationAction(
    var icon: Int,
    var title: String?,
    var pendingIntent: PendingIntent?,
)
