/*
 * Closes the period picker, then sends the current selection as a SelectPeriod event, both through
 * the screen's event sink.
 */
package o

import app.VignetteScreen

import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.vignette.model.PeriodItemModel

internal class VignetteContentLambdaCallback(
    private val screen: VignetteScreen,
    private val selection: SelectionState<PeriodItemModel>,
) : Lambda<Unit>(0), kotlin.jvm.functions.Function0<Unit> {
    override fun invoke(): Unit = write()

    fun write() {
        screen.eventSink().invoke(VignetteContract.Event.ClosePicker)
        // selection.read() runs when the callback is invoked, not when it is constructed.
        screen.eventSink().invoke(VignetteContract.Event.SelectPeriod(selection.read()))
    }
}
