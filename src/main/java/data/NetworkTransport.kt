package data

/**
 * The kind of transport of a network, as [NetworkStateLiveData] reads it from the network
 * capabilities. The declaration order is the preference order: when several networks qualify, the
 * one whose transport comes first is published.
 */
enum class NetworkTransport {
    TRANSPORT_WIFI,
    TRANSPORT_CELLULAR,
    TRANSPORT_OTHER,
    NO_DATA,
}
