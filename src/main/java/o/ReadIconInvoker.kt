/*
 * A no-argument callback that, on each call, forwards a ResetClicked event to the given
 * SchedulePicker's onEvent handler.
 */
package o

internal class ReadIconInvoker(private val limit: SchedulePicker) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
    fun dispatch(): Unit {
        val limitField: Function1<SchedulePickerContract.Event, Unit> = limit.onEvent
        limitField.invoke(SchedulePickerContract.Event.ResetClicked)
    }

    override fun invoke(): Unit {
        return dispatch()
    }
}
