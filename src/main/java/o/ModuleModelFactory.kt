/*
 * Turns a chosen DayOfWeekOption into a DaysOfWeekSelected event for the SchedulePicker's onEvent
 * handler, carrying the option's label and value in a DaysOfWeekCarrierModel.
 */
package o

import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel

internal class ModuleModelFactory(private val limit: SchedulePicker) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<DayOfWeekOption, Unit> {
    fun dispatch(item: DayOfWeekOption): Unit {
        val limitField: Function1<SchedulePickerContract.Event, Unit> = limit.onEvent
        // Only the label and value are copied from the option into the event model.
        val daysOfWeekCarrierModel = DaysOfWeekCarrierModel(item.label, item.value)
        limitField.invoke(SchedulePickerContract.Event.DaysOfWeekSelected(daysOfWeekCarrierModel))
    }

    override fun invoke(item: DayOfWeekOption): Unit {
        val ret: Unit = dispatch(item)
        return ret
    }
}
