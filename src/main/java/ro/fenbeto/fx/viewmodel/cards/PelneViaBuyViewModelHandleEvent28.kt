/*
 * Copies CardsBuyState when a server-credentials load reports back, storing the load's loading
 * status and its credential value. Mask -1073741827 is ~0x40000002, so only bits 1 and 30 clear
 * and only the two slots holding these values are written.
 */
package ro.fenbeto.fx.viewmodel.cards

import o.CardsBuyState
import shared.Loadable
import shared.ServerCredentials

internal object PelneViaBuyViewModelHandleEvent28 : (CardsBuyState, Loadable<ServerCredentials>) -> CardsBuyState {
    override fun invoke(state: CardsBuyState, loadable: Loadable<ServerCredentials>): CardsBuyState {
        // Wraps the incoming loading status in a new Loadable; PelneViaBuyViewModelHandleEvent4
        // writes true to this same slot.
        val loadable0 = Loadable(loadable.isLoading())
        val serverCredentials = loadable.value()
        // copy of the state where only the fields whose mask bits are cleared are replaced
        return CardsBuyState.dispatch(
            arrayOf<Any?>(
                state, null, loadable0, null, null, null, false, false, false, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, serverCredentials, null, null, null, null, null, -1073741827, 15
            ), 1090358986, -1090358984, -1073741827
        ) as CardsBuyState
    }
}
