/*
 * Builds a type-selected event from the screen model's state and the held option, then passes it
 * to a callback obtained from the same model; each invoke sends one event.
 */
package o

import common.SelectedOption


import ro.fenbeto.pensions.model.PensionBenefitsType

/**
 * Passes the screen's current benefits type, together with the held option, to the
 * screen's event handler.
 */
internal class WriteDocumentAction(
    private val sha3: BenefitsScreenModel,
    private val available: ValueHolder<SelectedOption>,
) : () -> Unit {
    override fun invoke() {
        emitSelection()
    }

    @Suppress("UNCHECKED_CAST")
    fun emitSelection() {
        // The cast assumes this dispatch returns a one-argument function; any other result throws
        // ClassCastException before an event is built.
        val callback = MethodDispatcher.dispatch(
            arrayOf<Any>(sha3),
            1598841046,
            -1598841035,
            System.identityHashCode(sha3)
        ) as Function1<Any?, Any?>
        // The state must be a BenefitsState, otherwise the cast fails and nothing is sent.
        val type: PensionBenefitsType = ((MethodDispatcher.dispatch(
            arrayOf<Any>(sha3),
            -1157186570,
            1157186579,
            System.identityHashCode(sha3)
        ) as ScreenState) as BenefitsState).benefitsType()
        val drawable = available.current()
        callback(UiEvent.Benefits.Selection.TypeSelected(type, drawable))
    }
}
