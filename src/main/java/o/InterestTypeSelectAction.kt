/*
 * Turns a chosen interest type model into a Pick input event and sends it to the screen's event
 * sink, which is fetched again on each call.
 */
package o

import ro.fenbeto.businessmodel.loans.model.LoanOriginationInterestTypeModel

internal class InterestTypeSelectAction(
    private val start: InterestTypeScreen,
) : (LoanOriginationInterestTypeModel) -> Unit {
    fun select(model: LoanOriginationInterestTypeModel) {
        start.eventSink().invoke(
            InterestTypeEvent.Input.Pick(
                model,
            ),
        )
    }

    override fun invoke(model: LoanOriginationInterestTypeModel) {
        select(model)
    }
}
