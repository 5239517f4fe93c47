/*
 * Serves as a function of card and amount. It turns the card into a string through CallDispatcher
 * and hands that string, with the amount, to the activity's confirmPayment.
 */
package ro.fenbeto.instantpayment.ui

import com.insidesecure.hce.MatrixHCECard
import domain.CallDispatcher
import java.math.BigDecimal

internal class ConfirmCardPaymentHandler(
    private val activity: ConfirmInstantPaymentActivity
) : (MatrixHCECard, BigDecimal) -> Unit {

    /**
     * The dispatch result is cast to String, so a null or non-string result throws before
     * confirmPayment runs.
     */
    override fun invoke(card: MatrixHCECard, amount: BigDecimal) {
        // The card value is resolved through the indirect call dispatcher
        activity.viewModels().confirmPayment(
            CallDispatcher.dispatch(arrayOf<Any>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String,
            amount
        )
    }
}
