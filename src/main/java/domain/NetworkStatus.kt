package domain

/** The NetworkStatus of package shared under the name that these callers import. */
typealias NetworkStatus = shared.NetworkStatus
