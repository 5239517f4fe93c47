/*
 * Builds a ProceedWithPhoneNumber effect from the view model's unchanged carrier model and
 * international phone number, as they stand when invoked.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountPhoneTransferContract

internal class SetEffectWithoutCarrier(
    private val viewModel: AccountPhoneTransferMoneyViewModel
) : () -> AccountPhoneTransferContract.Effect {
    override fun invoke(): AccountPhoneTransferContract.Effect =
        AccountPhoneTransferContract.Effect.ProceedWithPhoneNumber(viewModel.accountCarrierModel, viewModel.internationalPhoneNumber)
}
