package shared

/** The network state of the screens: [NetworkStatus] under this name. */
typealias NetworkState = NetworkStatus
