/*
 * Produces the effect that opens instant payment for a found alias. It copies the current instant
 * payment model, adding the alias nickname (empty when null), the international phone number and
 * the alias-pay route.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import core.AliasInfo
import core.PaymentRoute
import common.TransferAliasPayContract
import core.TransferAliasPayViewState
import core.ViewData
import ro.fenbeto.commons.model.InstantPaymentModel

class InstantPaymentStateAction(private val viewModel: TransferAliasPayViewModel, private val availableAlias: ViewData<AliasInfo>) : Lambda<TransferAliasPayContract.Effect>(0), Function0<TransferAliasPayContract.Effect> {
    override fun invoke(): TransferAliasPayContract.Effect {
        // Both casts throw if the current state or its payment data has another type.
        val instantModel = (viewModel.viewState.current() as TransferAliasPayViewState).paymentModel().data() as InstantPaymentModel
        val phoneNumber = viewModel.internationalPhoneNumber
        val nickname = availableAlias.data().nickname()
        return TransferAliasPayContract.Effect.OpenInstantPayment(instantModel.copy(toAliasNickname = nickname ?: "", toAliasPhone = phoneNumber, activeRoute = PaymentRoute.ALIAS_PAY))
    }
}
