/*
 * A no-argument callback that, each time it is invoked, sends BackClicked to the SchedulePicker's
 * onEvent handler.
 */
package o

internal class ReadAfterWriteInvoker(private val limit: SchedulePicker) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
    fun readAll(): Unit {
        val limitField: Function1<SchedulePickerContract.Event, Unit> = limit.onEvent
        limitField.invoke(SchedulePickerContract.Event.BackClicked)
    }

    override fun invoke(): Unit {
        return readAll()
    }
}
