/*
 * Marks the transfer as successful by setting transferSuccessful to a wrapped true; all other
 * fields are kept.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountAddBeneficiaryState as ViewState
import common.Wrapped

internal object AccountAddBeneficiaryViewModelHandleEvent8 : (ViewState) -> ViewState {

    override fun invoke(old: ViewState): ViewState = old.run { copy(
        transferSuccessful = Wrapped(true))
    }
}
