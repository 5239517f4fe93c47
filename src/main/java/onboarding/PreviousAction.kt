/*
 * Callback that passes the Previous navigation event to the host's event sink each time it runs.
 */
package onboarding

internal class PreviousAction(private val generator: BranchSelectionHost) : () -> Unit {
    override fun invoke() = perform()

    fun perform() {
        generator.eventSink().invoke(BranchScreenEvent.Navigation.Previous)
    }
}
