package app

/** An element of NotificationHistory.notificationsHistory. Nothing in the app reads one of its fields, so it declares none. */
class NotificationRecord
