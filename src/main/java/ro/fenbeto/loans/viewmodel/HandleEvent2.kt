package ro.fenbeto.loans.viewmodel

import common.Field
import model.LoanEvents
import model.LoanScreenState

private class HandleEvent2(
    private val event: LoanEvents.Event,
) : (LoanScreenState) -> LoanScreenState {
    /**
     * The cast targets Details, so any other event throws before a field changes: first to
     * currency, second to monthlyPayment, third to termLabel.
     */
    override fun invoke(engine: LoanScreenState): LoanScreenState = engine.copy(
        currency = Field(value = (event as LoanEvents.Event.Details).first()),
        monthlyPayment = Field(value = event.second()),
        termLabel = Field(value = event.third()),
    )

    companion object {
    }
}
