/*
 * Reports an option pick as a Selected event whose last argument is false, and never sends
 * Completed.
 */
package app

class OptionSelectHandler(private val parameters: ScanScreen,
                          private val timeout: OptionGroup) :
    Function1<Int, Unit> {
    override fun invoke(value: Int) {
        select(value)
    }
    fun select(it: Int) {

        parameters.eventHandler().invoke(UiEvent.Options.Selected(
            timeout.groupId(),
            it,
            false
        ))

    }
}
