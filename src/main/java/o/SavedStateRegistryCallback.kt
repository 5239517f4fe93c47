/*
 * Forwards an option the user selected to the screen's event handler as an OptionSelected action.
 */
package o

import common.SelectedOption

import kotlin.jvm.internal.Lambda

internal class SavedStateRegistryCallback(
    private val mac: NonEuDialogScreen
) : Lambda<Unit>(1), (SelectedOption) -> Unit {

    override fun invoke(option: SelectedOption) {
        write(option)
    }

    fun write(option: SelectedOption) {
        // Passes the option through as it is, with no filtering or null check.
        mac.onEvent.invoke(ScreenEvent.Action.OptionSelected(option))
    }
}
