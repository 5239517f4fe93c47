/*
 * Sets displayPinOnTransfer to a wrapped false, so the PIN stays hidden; all other state fields
 * are copied unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountAddBeneficiaryState as ViewState
import common.Wrapped

internal object AccountAddBeneficiaryViewModelHandleEvent55 : (ViewState) -> ViewState {

    override fun invoke(old: ViewState): ViewState = old.run { copy(
        displayPinOnTransfer = Wrapped(false))
    }
}
