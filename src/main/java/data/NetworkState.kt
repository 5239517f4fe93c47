package data

/**
 * The state that [NetworkStateLiveData] publishes: the transport of the best network, whether a
 * network with the required capabilities was found, and whether the previous update found none.
 */
data class NetworkState(
    val transport: NetworkTransport,
    val hasRequiredCapabilities: Boolean,
    val wasMissingCapabilities: Boolean,
)
