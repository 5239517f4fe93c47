package onboarding

import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel

/**
 * Sends a Chosen selection whose branch model is built from an empty string, independent of host
 * state.
 */
internal class EmptyBranchChosenAction(private val generator: BranchSelectionHost) : () -> Unit {
    override fun invoke() = perform()

    fun perform() {
        // The event handler is resolved through an indirect call keyed by the host
        (CallDispatcher.dispatch(arrayOf<Any?>(generator), 1598841046, -1598841035, System.identityHashCode(generator)) as (Any?) -> Any?)(BranchScreenEvent.Selection.Branch.Chosen(ApplicantBranchModel("")))
    }
}
