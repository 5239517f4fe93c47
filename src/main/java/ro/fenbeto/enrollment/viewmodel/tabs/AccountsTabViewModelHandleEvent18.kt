package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import common.DocumentsData
import common.FieldState

/**
 * Stores the KC1 data, takes its first document as the identity and clears the CNP dialog title.
 */
internal object AccountsTabViewModelHandleEvent18 :
        (AccountsTabState, FieldState<DocumentsData>) -> AccountsTabState {

    /**
     * KC1 must hold at least one document, since get(0) throws IndexOutOfBoundsException on an
     * empty list.
     */
    override fun invoke(
        currentState: AccountsTabState,
        kc1: FieldState<DocumentsData>
    ): AccountsTabState = currentState.copy(
            kc1Data = kc1,
            identity = FieldState(kc1.value().documents().get(0)),
            cnpLocalDialogTitle = FieldState(""),
        )
}
