package shared

import ro.fenbeto.businessmodel.creditinsurance.model.CreditLineCardModel

/** Events and effects of the credit insurance needs analysis, as CreditInsuranceAnalysisNeedsViewModel handles and sends them. */
interface CreditInsuranceAnalysisNeedsContract {

    sealed class Event : ViewEvent {
        object Load : Event()

        /** The option [optionIndex] of the question [questionIndex] was picked, in the first question or the second. */
        data class OptionSelected(val isFirstQuestion: Boolean, val questionIndex: Int, val optionIndex: Int) : Event()

        /** Continue with the needs picked: pairs of question and option. */
        data class ContinueClicked(val selectedNeeds: List<Pair<Int, Int>>) : Event()

        object InfoDismissed : Event()
        object InfoClicked : Event()
    }

    sealed class Effect : ViewSideEffect {
        /** Go on to the next step with the card of the analysis and the needs picked. */
        data class OpenNextStep(val card: CreditLineCardModel, val selectedNeeds: List<Pair<Int, Int>>) : Effect()
    }
}
