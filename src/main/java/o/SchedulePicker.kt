package o

/** The schedule picker as its callbacks see it: where its events go. */
interface SchedulePicker {
    val onEvent: (SchedulePickerContract.Event) -> Unit
}
