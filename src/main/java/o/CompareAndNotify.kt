/*
 * Calls onChanged with the selection if it differs from the current option, then runs onDone
 * either way.
 */
package o

import shared.SelectableOption

internal class CompareAndNotify(
    private val current: SelectableOption,
    private val selected: SelectableOption,
    private val onChanged: Function1<SelectableOption, Unit>,
    private val onDone: Function0<Unit>
) : Function0<Unit> {
    override operator fun invoke() {
        notifyIfChanged()
    }

    fun notifyIfChanged() {
        // This is an identity check, so an equal but distinct object still counts as a change.
        if (current !== selected) {
            onChanged.invoke(selected)
        }
        onDone.invoke()
    }
}
