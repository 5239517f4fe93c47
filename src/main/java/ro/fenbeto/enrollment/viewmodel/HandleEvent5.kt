package ro.fenbeto.enrollment.viewmodel

import o.Holder
import o.ViewState

/**
 * Resets the flag which displays the ZID252 error.
 */
internal object HandleEvent5 : (ViewState) -> ViewState {

    override fun invoke(prevState: ViewState): ViewState {
        // All other fields are carried over unchanged.
        return prevState
            .copy(
                displayZID252Error = Holder(value = false),
            )
    }
}
