/*
 * Bound to a host and an option holder, invoking this sends the host a close-picker action, then a
 * select-option action.
 */
package o

import app.OptionItem
import shared.ScreenContract
import domain.ScreenHost

import kotlin.jvm.internal.Lambda

internal class OptionSelectLambda(
    private val host: ScreenHost,
    private val holder: OptionItem<OptionValue>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        host.onAction().invoke(ScreenContract.Action.ClosePicker)
        // holder.read() runs on each dispatch, not at construction.
        host.onAction().invoke(ScreenContract.Action.SelectOption(holder.read()))
    }
}
