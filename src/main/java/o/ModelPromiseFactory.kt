/*
 * Wraps each string it receives in a DaysOfMonthCarrierModel and sends it to the SchedulePicker's
 * onEvent handler as a DaysOfMonthSelected event.
 */
package o

import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel

internal class ModelPromiseFactory(private val limit: SchedulePicker) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<String, Unit> {
    fun dispatch(str: String): Unit {
        val limitField: Function1<SchedulePickerContract.Event, Unit> = limit.onEvent
        val daysOfMonthCarrierModel = DaysOfMonthCarrierModel(str)
        // The string is passed as is, with no check for empty text.
        limitField.invoke(SchedulePickerContract.Event.DaysOfMonthSelected(daysOfMonthCarrierModel))
    }

    override fun invoke(str: String): Unit {
        val ret: Unit = dispatch(str)
        return ret
    }
}
