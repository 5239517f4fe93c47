package common

/** Network state shown by the screens: [shared.NetworkStatus] under this name. */
typealias NetworkStatus = shared.NetworkStatus
