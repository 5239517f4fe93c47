/*
 * Builds a DaysOfWeekCarrierModel from a WeekDaysSelection's daysText() and read() values and
 * sends it to the screen's callback.
 */
package app

import o.Challenge
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel

internal class DaysOfWeekSelectedAction(
    private val stats: RecurrenceScreen
) : (Any?) -> kotlin.Unit {

    override fun invoke(p1: Any?) {
        // The cast selects the typed overload, so this does not call itself.
        invoke(p1 as WeekDaysSelection)
    }

    fun invoke(pair: WeekDaysSelection) {
        stats.access001()(
            Challenge.RemoteActionCompatParcelizer.ComponentActivity(
                DaysOfWeekCarrierModel(pair.daysText(), pair.read())
            )
        )
    }
}
