/*
 * Reacts to a settled permission decision by calling back into the view model. An accepted
 * decision forwards the stored status and the transaction's id and details to
 * acceptOrRejectTransaction. A refused decision switches to useAppPinOrBiometric.
 */
package ro.fenbeto.sca.viewmodel

import o.Decision
import domain.Field
import o.PermissionState
import app.Transaction
import shared.TransactionStatus

internal class AuthenticationResultHandler(
    private val viewModel: CallCenterIdentificationViewModel,
    private val transactionStatus: TransactionStatus?,
    private val transaction: Transaction,
) : (Field<Decision>) -> Unit {

    override fun invoke(available: Field<Decision>) {

        // Pending results and the undecided state are ignored
        if (available.isPending) return

        val decision = available.value.permission
        if (decision == PermissionState.notDecided()) return

        // Because accepted is compared with true and with false explicitly, a null accepted value
        // triggers neither call.
        if (decision.accepted == true) {
            viewModel.acceptOrRejectTransaction(
                transactionStatus,
                transaction.id(),
                transaction.details()
            )
        } else if (decision.accepted == false) {
            viewModel.useAppPinOrBiometric()
        }
    }
}
