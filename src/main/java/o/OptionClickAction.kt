/*
 * A zero-argument callback that passes its stored option and event handler to
 * OptionList.onOptionClick each time it runs.
 */
package o

import app.OptionItem

import kotlin.jvm.internal.Lambda

internal class OptionClickAction internal constructor(
    internal val onEvent: (OptionScreen.Event.OptionSelected) -> Unit,
    internal val option: OptionItem,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        OptionList.onOptionClick(onEvent, option)
    }
}
