/*
 * When invoked, sends the view-documents navigation event to the engine's event handler, resolving
 * that handler again on each call.
 */
package o

import common.OnboardingEvent

internal class ViewDocumentsAction(
    private val engine: ContractDocumentsEngine
) : () -> Unit {

    override fun invoke() {
        // Looks up the engine's event handler.
        @Suppress("UNCHECKED_CAST")
        val onEvent = MemberResolver.resolve(
            arrayOf<Any?>(engine), 1598841046, -1598841035, System.identityHashCode(engine)
        ) as (Any?) -> Unit
        onEvent(OnboardingEvent.Navigation.ContractDocuments.ViewDocuments)
    }
}
