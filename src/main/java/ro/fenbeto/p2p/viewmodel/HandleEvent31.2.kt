package ro.fenbeto.p2p.viewmodel

import kotlin.jvm.internal.Lambda
import shared.ConfirmP2pMoneyViewState
import shared.Resource

internal object HandleEvent31 : Lambda<ConfirmP2pMoneyViewState>(1), Function1<ConfirmP2pMoneyViewState, ConfirmP2pMoneyViewState> {

    /**
     * Holds no state; every call writes a Resource holding true into the second state field.
     */
    override fun invoke(config: ConfirmP2pMoneyViewState): ConfirmP2pMoneyViewState {
        // The trailing mask marks which state fields are replaced.
        return ConfirmP2pMoneyViewState.copy(config, null, Resource(true, null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, 33554429)
    }
}
