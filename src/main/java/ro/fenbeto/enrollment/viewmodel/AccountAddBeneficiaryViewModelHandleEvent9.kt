/*
 * Clears the transfer success flag by setting transferSuccessful to a wrapped false; all other
 * fields are kept.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountAddBeneficiaryState as ViewState
import common.Wrapped

internal object AccountAddBeneficiaryViewModelHandleEvent9 : (ViewState) -> ViewState {

    override fun invoke(old: ViewState): ViewState = old.run { copy(
        transferSuccessful = Wrapped(false))
    }
}
