package domain

/** The result of the secure lock screen check: whether the device has a secure lock screen. */
typealias SydeVio = Boolean
