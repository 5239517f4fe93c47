package ro.fenbeto.p2p.viewmodel

import kotlin.jvm.internal.Lambda
import shared.ConfirmP2pMoneyViewState
import shared.Resource

internal object HandleEvent33 : Lambda<ConfirmP2pMoneyViewState>(1), Function1<ConfirmP2pMoneyViewState, ConfirmP2pMoneyViewState> {

    /**
     * Writes false into the first field and a Resource holding null into another, one shared
     * instance for every call.
     */
    override fun invoke(config: ConfirmP2pMoneyViewState): ConfirmP2pMoneyViewState {
        // The trailing mask marks which state fields are replaced.
        return ConfirmP2pMoneyViewState.copy(config, Resource(false, null, false, null, false, 30), null, null, null, null, Resource(null, null, false, null, false, 30), null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, 33554398)
    }
}
