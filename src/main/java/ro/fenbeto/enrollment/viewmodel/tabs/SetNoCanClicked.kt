/*
 * Reducer putting a freshly created NoCanClick into isCanClicked, marked with isLoading = true;
 * other fields are unchanged.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Available
import common.NoCanClick
import common.TabState

internal object SetNoCanClicked : (TabState) -> TabState {
    override fun invoke(state: TabState): TabState {
        return state.copy(
            isCanClicked = Available(NoCanClick.create(), isLoading = true)
        )
    }
}
