/*
 * A status mapper that discards its input and yields the no-internet status.
 */
package ro.fenbeto.commons.components

import shared.NetworkStatus

internal object NoInternetStatusMapper : (NetworkStatus) -> NetworkStatus {
    override fun invoke(value: NetworkStatus): NetworkStatus {
        return NetworkStatus.NoInternet.INSTANCE
    }
}
