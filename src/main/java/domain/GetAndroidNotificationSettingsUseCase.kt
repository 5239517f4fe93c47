package domain

/** The GetAndroidNotificationSettingsUseCase of package o under the name that these callers import. */
typealias GetAndroidNotificationSettingsUseCase = o.GetAndroidNotificationSettingsUseCase
