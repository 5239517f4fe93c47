/*
 * A status mapper that ignores the status it is given and yields the captured one.
 */
package ro.fenbeto.commons.components

import common.NetworkStatus

/** Return the network status. */
internal class NetworkStatusConstant(private val status: NetworkStatus) : (NetworkStatus) -> NetworkStatus {
    override fun invoke(value: NetworkStatus): NetworkStatus {
        return status
    }
}
