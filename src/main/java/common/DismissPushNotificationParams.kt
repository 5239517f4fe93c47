package common

/** The parameters of the request: [domain.DismissPushNotificationParams] under this name. */
typealias DismissPushNotificationParams = domain.DismissPushNotificationParams
