/*
 * Puts the given string into the state's banner as a wrapped value and keeps every other field
 * unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountAddBeneficiaryState as ViewState
import common.Wrapped

internal class AccountAddBeneficiaryViewModelOnResume2Part1(
    private val it: String
) : (ViewState) -> ViewState {

    override fun invoke(old: ViewState): ViewState {
        return old.copy(
            banner = Wrapped(it),
        )
    }
}
