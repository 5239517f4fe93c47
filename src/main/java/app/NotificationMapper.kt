/*
 * Turns notification DTOs into NotificationItem display values. It derives an enum and an icon
 * from the type string and formats the creation time with the localized "just now" text. Text
 * fields that come back null become empty strings, while actionDeepLink, requestContext and
 * channelKind pass through unchanged. The list version maps each element in order.
 */
package app

import ro.fenbeto.pay.R

fun NotificationDto.toNotificationItem(): NotificationItem {
    // valueOf throws IllegalArgumentException when the string matches no constant name, and the !!
    // throws NullPointerException when type() is null.
    val typeEnum = NotificationType.valueOf(type()!!)

    // The when has no else branch, so a new NotificationType constant needs its own icon here
    // before this compiles.
    val icon = when (typeEnum) {
        NotificationType.SMS -> R.drawable.ic_sms_notification
        NotificationType.EMAIL -> R.drawable.ic_email_notification
        NotificationType.PUSH -> R.drawable.ic_push_notification
    }

    // The cast to non-null String throws if dispatch returns null or a non-String.
    val title = NotificationDto.dispatch(arrayOf<Any>(this), 1980272045, -1980272044, System.identityHashCode(this)) as String
    val time = RelativeTimeFormatter.format(
        createdAt(),
        ResourceStrings.getString(R.string.notification_time_just_now)
    )

    // Unlike the title, a null sender is tolerated and replaced with an empty string.
    val sender = NotificationDto.dispatch(arrayOf<Any>(this), -1557786078, 1557786078, System.identityHashCode(this)) as String? ?: ""
    val recipient = recipient() ?: ""
    val body = body() ?: ""
    val deepLink = deepLink() ?: ""

    val isRead = isRead()
    val hasAction = hasAction()
    val actionText = actionText() ?: ""
    // These three values are passed on as returned, with no empty-string default.
    val actionDeepLink = actionDeepLink()
    val missingRequestContext = requestContext()
    val channelKind = channelKind()

    return NotificationItem(
        title = title,
        time = time,
        typeEnum = typeEnum,
        sender = sender,
        recipient = recipient,
        body = body,
        deepLink = deepLink,
        isRead = isRead,
        hasAction = hasAction,
        actionText = actionText,
        icon = icon,
        actionDeepLink = actionDeepLink,
        missingRequestContext = missingRequestContext,
        channelKind = channelKind
    )
}

fun List<NotificationDto>.toNotificationItems(): List<NotificationItem> {
    return this.map {
        it.toNotificationItem()
    }
}
