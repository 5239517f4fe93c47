/*
 * Supplies the fixed SECOND step each time it is invoked.
 */
package ro.fenbeto.loans.viewmodel

import model.LoanEvents

private object HandleEvent13_2 : () -> LoanEvents.Event.Step {
    override fun invoke(): LoanEvents.Event.Step = LoanEvents.Event.Step.SECOND
}
