/*
 * Returns a copy of the state whose recurrentlyDetails holds the model captured at construction,
 * wrapped in a new StateValue on each call. Every other field is carried over unchanged.
 */
package ro.fenbeto.deposits.viewmodel

import common.SavingChooseAmountState
import common.StateValue

import ro.fenbeto.commons.model.SavingsRecurrentlyModel

/** Stores the recurrent saving details on resume. */
internal class OnResumeRecurrentlyLambda(private val recurrentlyDetails: SavingsRecurrentlyModel) : Function1<SavingChooseAmountState, SavingChooseAmountState> {
    public override fun invoke(p1: SavingChooseAmountState): SavingChooseAmountState = p1.copy(recurrentlyDetails = StateValue(recurrentlyDetails))
}
