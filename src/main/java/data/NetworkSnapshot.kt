package data

/** One network as [NetworkStateLiveData] sees it: its transport and whether it has the required capabilities. */
data class NetworkSnapshot(
    val transport: NetworkTransport,
    val hasRequiredCapabilities: Boolean,
)
