/*
 * Holds one stateless reducer instance that is shared by every caller. It returns a copy of the
 * view state with one Resource slot set to false and the plain boolean parameter set to false.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.jvm.internal.Lambda
import shared.ConfirmP2pMoneyViewState
import shared.Resource

internal object HandleEvent22 : Lambda<ConfirmP2pMoneyViewState>(1), Function1<ConfirmP2pMoneyViewState, ConfirmP2pMoneyViewState> {

    override fun invoke(config: ConfirmP2pMoneyViewState): ConfirmP2pMoneyViewState {
        // The trailing mask marks which state fields are replaced.
        return ConfirmP2pMoneyViewState.copy(config, null, null, null, Resource(false, null, false, null, false, 30), null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, 33554423)
    }
}
