/*
 * Supplies the fixed REMOTE step each time it is invoked.
 */
package ro.fenbeto.loans.viewmodel

import model.LoanEvents

private object HandleEvent17 : () -> LoanEvents.Event.Step {
    override fun invoke(): LoanEvents.Event.Step = LoanEvents.Event.Step.REMOTE
}
