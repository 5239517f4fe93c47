package o

import domain.CallDispatcher

internal class BranchSelectionCallback(private val delegate: BranchSelectionScreen) : Function0<Unit> {
    override operator fun invoke() {
        // The screen's event callback is resolved through the call dispatcher, then given the close event.
        @Suppress("UNCHECKED_CAST")
        (CallDispatcher.dispatch(
            arrayOf<Any?>(delegate),
            1598841046,
            -1598841035,
            System.identityHashCode(delegate)
        ) as (Any?) -> Any?)
            .invoke(BranchSelectionEvent.Header.Toolbar.CloseClicked)
    }
}
