package shared

/** Events and effects of the screen whose view model uses [VignetteCarDetailsContract]. */
interface VignetteCarDetailsContract {
    sealed class Effect : ViewSideEffect {
        object NetworkError : Effect()

        data class NavigateToDetails(val value: Any?) : Effect()
    }

    sealed class Event : ViewEvent {
        object LoadData : Event()

        object ShowCountryList : Event()

        object HideCountryList : Event()

        object ShowCategoryList : Event()

        object HideCategoryList : Event()

        object ShowPeriodList : Event()

        object HidePeriodList : Event()

        object ShowExitDialog : Event()

        object HideExitDialog : Event()

        object ToggleInfo : Event()

        object ChassisNumberChanged : Event()

        object RegistrationNumberChanged : Event()

        data class CountrySelected(val country: Any?) : Event()

        data class PeriodSelected(val periodItem: Any?) : Event()

        data class CategorySelected(val category: Any?) : Event()

        data class CountrySearchChanged(val query: String) : Event()

        data class ChassisNumberOptionChanged(val isSelected: Boolean) : Event()

        object CheckNetwork : Event()

        data class Continue(val text: String) : Event()
    }
}
