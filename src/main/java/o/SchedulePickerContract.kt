package o

import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel

/** The events of the schedule picker. */
object SchedulePickerContract {
    sealed class Event {
        /** Days of the month were picked. */
        class DaysOfMonthSelected(val daysOfMonth: DaysOfMonthCarrierModel) : Event()

        /** Days of the week were picked. */
        class DaysOfWeekSelected(val daysOfWeek: DaysOfWeekCarrierModel) : Event()

        /** Back was clicked. */
        object BackClicked : Event()

        /** Reset was clicked. */
        object ResetClicked : Event()

        /** The picker was dismissed. */
        object DismissClicked : Event()
    }
}
