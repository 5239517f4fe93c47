/*
 * Like NoInternetStatusMapper, it maps any incoming status to the no-internet status.
 */
package ro.fenbeto.commons.components

import shared.NetworkStatus

internal object SubscribeToNetworkStatusMapper : (NetworkStatus) -> NetworkStatus {
    override fun invoke(value: NetworkStatus): NetworkStatus {
        return NetworkStatus.NoInternet.INSTANCE
    }
}
