package ro.fenbeto.commons.components

import common.NetworkStatus

internal object SubscribeToNetworkStatusMapper : (NetworkStatus) -> NetworkStatus {
    override fun invoke(value: NetworkStatus): NetworkStatus {
        return NetworkStatus.NoInternet.INSTANCE
    }
}
