/*
 * Reducer that replaces isAvailable with the given wrapper unchanged, keeping its status flags.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Available
import common.TabState

internal object SetAvailableFlag : (TabState, Available<Boolean>) -> TabState {
    override fun invoke(state: TabState, available: Available<Boolean>): TabState = state.copy(
        isAvailable = available
    )
}
