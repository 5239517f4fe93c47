/*
 * Compares the amount in an extracted-info result with the amount carried by an AmountChanged
 * event, then hands one of two fixed state reducers to the view model's setState.
 */
package ro.fenbeto.feature_pwbt.viewmodel

import java.math.BigDecimal

import domain.Async
import domain.ExtractedInfo
import domain.PayContract

internal class HandleEvent13(
    private val event: PayContract.Event,
    private val model: PayWithBtPayViewModel,
) : (Async<ExtractedInfo>) -> Unit {
    override fun invoke(async: Async<ExtractedInfo>) {
        // The cast runs only when the result is loading, because && short-circuits, so only then
        // must the event be AmountChanged. compareTo ignores scale: 50 against 80 picks Case1,
        // while 50.00 against 50 is equal and picks Case2.
        if (Async.isLoading(async) &&
            async.value.amount.compareTo(BigDecimal((event as PayContract.Event.AmountChanged).amount)) < 0
        ) {
            model.setState(HandleEvent13Case1)
        } else {
            model.setState(HandleEvent13Case2)
        }
    }
}
