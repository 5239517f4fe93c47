package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the loan agreements screen. */
class AgreementsContract {
    sealed class Event : ViewEvent {
        object CheckEligibility : Event()

        /** Load the key of the terms of [code]. */
        class LoadTermsKey(val code: String) : Event()

        class AgreementChecked(val isChecked: Boolean) : Event()

        sealed class Effect : ViewSideEffect {
            object OnPrimaryStatus : Effect()

            object OnSecondaryStatus : Effect()

            object OnMissingStatus : Effect()
        }
    }
}
