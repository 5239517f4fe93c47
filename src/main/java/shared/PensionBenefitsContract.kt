package shared

import ro.fenbeto.pensions.model.PensionBenefitsType

/** Events and effects of the screen whose view model uses [PensionBenefitsContract]. */
interface PensionBenefitsContract {
    sealed class Event : ViewEvent {
        data class LoadStrings(val type: PensionBenefitsType) : Event()
    }

    /** The effects of the pension benefits screen; its view model sends none. */
    sealed class Effect : ViewSideEffect
}
