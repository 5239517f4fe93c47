package o

internal class ReadInvoker(private val limit: SchedulePicker) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
    fun dispatch(): Unit {
        val limitField: Function1<SchedulePickerContract.Event, Unit> = limit.onEvent
        limitField.invoke(SchedulePickerContract.Event.ConfirmClicked)
    }

    override fun invoke(): Unit {
        return dispatch()
    }
}
