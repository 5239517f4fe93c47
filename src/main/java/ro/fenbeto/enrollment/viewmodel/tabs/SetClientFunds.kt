/*
 * Reducer that stores the client-funds result, wrapper and all, in clientFunds; no other field
 * changes.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Available
import common.ClientFunds
import common.TabState

internal object SetClientFunds : (TabState, Available<ClientFunds>) -> TabState {
    override fun invoke(
        state: TabState,
        available: Available<ClientFunds>
    ): TabState = state.copy(clientFunds = available)
}
