package domain

/**
 * What the system allows of the app's notifications: [appNotificationsEnabled] when the user has not turned the app's
 * notifications off, [channelEnabled] when its channel is not muted either, and [notificationsEnabled] when both hold.
 */
data class AndroidNotificationSettings(
    val notificationsEnabled: Boolean,
    val appNotificationsEnabled: Boolean,
    val channelEnabled: Boolean,
)
