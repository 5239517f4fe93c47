/*
 * When invoked, dispatches OpenTerms if the current session lookup already holds non-empty text,
 * and otherwise dispatches LoadTerms with the view model's identifier.
 */
package o

import kotlin.jvm.internal.Lambda

internal class TermsLookupLambda(
    private val host: TermsHost,
    private val viewModel: TermsViewModel,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ActivityViewModelLazyKt()
    }
    fun ActivityViewModelLazyKt() {
        val fragment = host
        // The host is passed as the only element of the argument array, and the result is cast to
        // SessionLookup, so any other result type throws ClassCastException here.
        if ((BaseFragment.resolveState(arrayOf<Any?>(fragment), -1157186570, 1157186579, System.identityHashCode(fragment)) as SessionLookup).current().text().length > 0) {
            host.onAction().invoke(ActionBindings.Action.OpenTerms)
        } else {
            host.onAction().invoke(ActionBindings.Action.LoadTerms(viewModel.identifier()))
        }
    }
}
