package domain

/** The store of the user's notifications: the repository of package data under the name that these callers import. */
typealias NotificationRepository = data.NotificationRepository
