/*
 * Wraps the document of a Loaded event in a Wrapped step; any other event throws on the cast.
 */
package ro.fenbeto.loans.viewmodel

import model.LoanEvents

private class HandleEvent18(
    private val event: LoanEvents.Event,
) : () -> LoanEvents.Event.Step {
    override fun invoke(): LoanEvents.Event.Step = LoanEvents.Event.Step.Wrapped(step = (event as LoanEvents.Event.Loaded).document())
}
