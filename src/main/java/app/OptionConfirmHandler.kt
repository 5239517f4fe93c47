/*
 * Reports an option pick for a group as a Selected event with true as its last argument, then
 * sends Completed if the picked value equals the second option's value.
 */
package app

class OptionConfirmHandler(private val parameters: ScanScreen,
                           private val timeout: OptionGroup) :
    Function1<Int, Unit> {
    override fun invoke(value: Int) {
        confirm(value)
    }

    fun confirm(it: Int) {
        parameters.eventHandler().invoke(
            UiEvent.Options.Selected(
                timeout.groupId(),
                it,
                true
            )
        )
        // Picking the second option's value completes the selection
        val lastCardIdentifierWrittenToEsl = timeout.options().getOrNull(1)?.value()
        // With option values 3 and 7, picking 7 sends both events and picking 3 sends only
        // Selected; with fewer than two options Completed is never sent.
        if (lastCardIdentifierWrittenToEsl != null && it == lastCardIdentifierWrittenToEsl) {
            parameters.eventHandler().invoke(
                UiEvent.Options.Completed
            )
        }

    }
}
