package common

import java.math.BigDecimal
import ro.fenbeto.feature_pago.model.ProviderModel
import ro.fenbeto.feature_pago.model.ScannedBillPaymentModel

/** What the scanned-bill payment confirmation screen asks of its view model. */
interface ConfirmScanBillPaymentActions {
    fun fetchCards()

    fun checkCardFunds(cardId: String, amount: BigDecimal)

    fun storeProviderAsFavorite(provider: ProviderModel)

    fun initiatePayment(accountId: String, model: ScannedBillPaymentModel, totalAmount: BigDecimal)

    fun checkCanDoBillPayment()

    fun getPagoPartialPaymentsFlag()

    /** Whether partial payments are allowed, as last read. */
    fun get(): Boolean
}
