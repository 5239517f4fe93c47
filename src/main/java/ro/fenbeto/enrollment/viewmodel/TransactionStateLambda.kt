/*
 * Reducer that keeps a transfer carrier model and the view model from construction. When applied,
 * it writes the source account's uic into the from-account field and the view model's
 * recurrence-edit flag into the to-account field.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.TransferDetailsState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel

internal class TransactionStateLambda(
    private val model: TransactionBetweenAccountsCarrierModel,
    private val viewModel: TransferDetailsBetweenAccountsViewModel,
) : Lambda<TransferDetailsState>(1),
    Function1<TransferDetailsState, TransferDetailsState> {
    /**
     * The view model flag is read each time the reducer runs, not when it is built, so a value set
     * before invocation is the one used.
     */
    override fun invoke(info: TransferDetailsState): TransferDetailsState =
        info.copy(
            accountFromFlag =
                Field(
                    model.fromAccount.uic(),
                ),
            accountToFlag =
                Field(
                    viewModel.isExtraEditRecurrencePaymentFlow,
                ),
        )
}
