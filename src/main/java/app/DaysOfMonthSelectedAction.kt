/*
 * Wraps the chosen days-of-month text in a DaysOfMonthCarrierModel and sends it as an event to the
 * screen's callback.
 */
package app

import o.Challenge
import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel

internal class DaysOfMonthSelectedAction(
    private val stats: RecurrenceScreen
) : (Any?) -> kotlin.Unit {

    override fun invoke(p1: Any?) {
        // Null or non-String input throws at the cast.
        write(p1 as String)
    }

    fun write(pair: String) {
        stats.access001()(
            Challenge.RemoteActionCompatParcelizer.ActivityViewModelLazyKtviewModelsfactoryPromise1(
                DaysOfMonthCarrierModel(pair)
            )
        )
    }
}
