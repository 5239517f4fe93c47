package app

/** The user's wallet profile, as the server gives it: the notification channels the user chose. */
data class WalletProfile(val notificationFlags: NotificationFlags?)
