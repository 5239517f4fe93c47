/*
 * Supplies the fixed WRITE step each time it is invoked.
 */
package ro.fenbeto.loans.viewmodel

import model.LoanEvents

private object HandleEvent13_3 : () -> LoanEvents.Event.Step {
    override fun invoke(): LoanEvents.Event.Step = LoanEvents.Event.Step.WRITE
}
