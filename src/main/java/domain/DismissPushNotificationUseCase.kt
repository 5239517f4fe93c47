package domain

/** The DismissPushNotificationUseCase of package common under the name that these callers import. */
typealias DismissPushNotificationUseCase = common.DismissPushNotificationUseCase
