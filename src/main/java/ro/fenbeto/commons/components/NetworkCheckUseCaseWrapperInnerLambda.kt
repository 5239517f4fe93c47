/*
 * Ignores the incoming NetworkStatus and returns NetworkStatus.Offline.instance;
 * NetworkCheckUseCaseWrapperLambda passes it to the view model to set the offline state.
 */
package ro.fenbeto.commons.components

import shared.NetworkStatus

internal object NetworkCheckUseCaseWrapperInnerLambda :
    Function1<NetworkStatus, NetworkStatus> {
    public override fun invoke(status: NetworkStatus):
        NetworkStatus =
            NetworkStatus.Offline.instance
}
