/*
 * Sealed inputs and one-off outputs; answers are picked by question id and answer id strings.
 */
package shared

/** Events and effects of the screen whose view model uses [TravelInsuranceAnalysisNeedsContract]. */
interface TravelInsuranceAnalysisNeedsContract {
    sealed class Event : ViewEvent {
        object LoadAnalysisNeeds : Event()

        data class SendAnswers(val answers: Any?) : Event()

        object ShowDialog : Event()

        object DismissDialog : Event()

        /**
         * Holds the same fields as SelectAnswer, so only the class tells the two selections apart.
         */
        data class SelectFirstAnswer(val questionId: String, val answerId: String) : Event()

        data class SelectAnswer(val questionId: String, val answerId: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class QuestionsSent(val value: Any?) : Effect()
    }
}
