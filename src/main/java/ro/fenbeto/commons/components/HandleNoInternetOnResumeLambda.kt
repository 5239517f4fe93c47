/*
 * Ignores the incoming NetworkStatus and returns the shared NetworkStatus.Offline instance, so it
 * works as a state update that marks the app offline.
 */
package ro.fenbeto.commons.components

import shared.NetworkStatus

internal object HandleNoInternetOnResumeLambda :
    Function1<NetworkStatus, NetworkStatus> {
    public override fun invoke(status: NetworkStatus):
        NetworkStatus =
            NetworkStatus.Offline.instance
}
