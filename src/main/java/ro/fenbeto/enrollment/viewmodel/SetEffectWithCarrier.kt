/*
 * Builds a Proceed effect from a copy of the view model's carrier model, with the alias result's
 * carrier (empty when null) and the current international phone number, both read when invoked.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountPhoneTransferContract
import common.AliasResult
import common.DataState

internal class SetEffectWithCarrier(
    private val viewModel: AccountPhoneTransferMoneyViewModel,
    private val appState: DataState<AliasResult>
) : () -> AccountPhoneTransferContract.Effect {
    override fun invoke(): AccountPhoneTransferContract.Effect =
        AccountPhoneTransferContract.Effect.Proceed(
            viewModel.accountCarrierModel.copy(
                carrierSelected = appState.data().carrier().orEmpty(),
                internationalPhone = viewModel.internationalPhoneNumber
            )
        )
}
