package app

/** Whether the user lets the app post notifications, app-wide and on its notification channel. */
interface NotificationSettings {
    /** True when notifications are on for the app and its channel is not muted. */
    fun isChannelEnabled(): Boolean

    /** True when the user has not turned the app's notifications off. */
    fun areNotificationsEnabled(): Boolean
}
