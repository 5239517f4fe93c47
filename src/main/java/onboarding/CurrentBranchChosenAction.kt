package onboarding

import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel

internal class CurrentBranchChosenAction(private val generator: BranchSelectionHost) : () -> Unit {
    override fun invoke() = perform()

    /**
     * A null or non-ApplicantBranchModel branch result makes the cast throw, so the handler is
     * never invoked.
     */
    fun perform() {
        // Both the event handler and the branch are resolved through indirect calls keyed by the host
        (CallDispatcher.dispatch(arrayOf<Any?>(generator), 1598841046, -1598841035, System.identityHashCode(generator)) as (Any?) -> Any?)(BranchScreenEvent.Selection.Branch.Chosen(BranchSelectionHost.dispatchCall(arrayOf<Any?>(generator), 362140761, -362140761, System.currentTimeMillis().toInt()) as ApplicantBranchModel))
    }
}
