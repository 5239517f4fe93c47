package app

/** Which notification channels the user has on: push, e-mail and SMS. */
data class NotificationFlags(
    val pushEnabled: Boolean,
    val emailEnabled: Boolean,
    val smsEnabled: Boolean,
)
