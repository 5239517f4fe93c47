/*
 * Groups the screen's cases under two sealed roots, Event as a ViewEvent and Effect as a
 * ViewSideEffect, so an exhaustive when over either root must list every case below.
 */
package shared

/** Events and effects of the screen whose view model uses [SalaryPortingTncContract]. */
interface SalaryPortingTncContract {
    sealed class Event : ViewEvent {
        object LoadTerms : Event()

        object LoadCards : Event()

        data class CreateMatrixHce(val configuration: MatrixHceConfiguration) : Event()

        object Continue : Event()

        data class TermsAcceptedChanged(val isAccepted: Boolean) : Event()

        object CheckAddNonBtCardLimit : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * data defaults to null, so a caller may pass only value.
         */
        data class Navigate(val value: Boolean, val data: Any? = null) : Effect()

        object CardLimitReached : Effect()
    }
}
