package o

import shared.Loadable
import shared.ViewState

/** State of the loan success screen: whether the email is loading, whether the loan was cancelled, and the email. */
data class SuccessFlowState(
    val isLoading: Loadable<Boolean> = Loadable(false),
    val wasLoanCancelled: Loadable<Boolean> = Loadable(false),
    val email: Loadable<String?> = Loadable(null),
) : ViewState {

    /** The state that shows the result: loading done, with [wasLoanCancelled] and [email]. */
    fun showResult(wasLoanCancelled: Loadable<Boolean>, email: Loadable<String?>): SuccessFlowState =
        copy(isLoading = Loadable(false), wasLoanCancelled = wasLoanCancelled, email = email)
}
