package ro.fenbeto.enrollment.viewmodel

import common.AccountAddBeneficiaryState as ViewState
import common.Wrapped

/** Sets the transfer request information visibility to `false`, keeping every other field. */
internal object AccountAddBeneficiaryViewModelHandleEvent48 : (ViewState) -> ViewState {

    /**
     * Hides the information even when it is already hidden, so repeating this event changes
     * nothing.
     */
    override fun invoke(old: ViewState): ViewState = old.run { copy(
        isTransferRequestInformationVisible = Wrapped(false))
    }
}
