/*
 * Click handler that opens the transaction detail screen for the transaction in the policy view
 * model's current UI state.
 */
package o

import ro.fenbeto.commons.model.OutboundTransactionModel

internal class LaunchAuthenticationAction(
    private val fragment: SecurityPolicyFragment,
) : () -> Unit {
    override fun invoke() {
        // The dispatch result is cast to the navigation callback, which takes a destination.
        val navigate = BaseFragment.dispatch(
            arrayOf<Any?>(fragment),
            1598841046,
            -1598841035,
            System.identityHashCode(fragment),
        ) as (Any?) -> Unit
        val viewModel = fragment.getViewModel() as PolicyViewModel
        // The state is read when the handler is invoked, so the latest transaction is used.
        val uiState = PolicyViewModel.dispatch(
            arrayOf<Any?>(viewModel),
            1259419034,
            -1259419032,
            System.identityHashCode(viewModel),
        ) as PolicyUiState
        navigate.invoke(
            SecurityPolicyContract.Navigation.Detail.Transaction(
                uiState.getTransaction() as OutboundTransactionModel,
            ),
        )
    }
}
