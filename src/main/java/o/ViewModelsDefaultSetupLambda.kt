/*
 * Sends Reload and then SelectionApplied, carrying the second value of the view model's current
 * selection pair, to the form screen's event handler.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ViewModelsDefaultSetupLambda(private val screen: FormScreen) : Lambda<Any?>(0), Function0<Any?> {
    fun refreshSelection() {
        this.screen.eventHandler().invoke(FormContract.Event.Reload)
        // If the view model, the selection or its second value is not of the cast type, the cast
        // throws before SelectionApplied is sent.
        this.screen.eventHandler().invoke(FormContract.Event.SelectionApplied(((this.screen.viewModel() as FormViewModel).selection().current() as Pair<*, *>).second as Boolean))
    }

    override fun invoke(): Any? {
        refreshSelection()
        return Unit
    }
}
