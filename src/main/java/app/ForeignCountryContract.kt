package app

import ro.fenbeto.businessmodel.onboardingforeigncountry.model.ProvinceModel
import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the foreign-country step of the onboarding. */
class ForeignCountryContract {

    sealed class Event : ViewEvent {
        /** The value of the form changed to [value]. */
        class ValueChanged(val value: String) : Event()

        /** The text of the form changed to [value]. */
        class TextChanged(val value: String) : Event()

        /** A field of the form changed to [value]. */
        class FieldChanged(val value: String) : Event()

        /** The input of the form changed to [value]. */
        class InputChanged(val value: String) : Event()

        /** The list of [provinces] is to be shown. */
        class ShowProvinces(val provinces: List<ProvinceModel>) : Event()

        object BackPressed : Event()

        object Dismissed : Event()

        object Confirmed : Event()
    }

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            object Back : Navigation()

            /** Goes on to the next step with [data]. */
            class Continue(val data: Any?) : Navigation()

            object Exit : Navigation()

            object Idle : Navigation()

            object OpenLink : Navigation()

            object OpenModule : Navigation()

            object ShowDialog : Navigation()
        }
    }
}
