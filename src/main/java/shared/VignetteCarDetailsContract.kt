package shared

import ro.fenbeto.businessmodel.vignette.model.PeriodItemModel
import ro.fenbeto.feature_vignette.model.VignetteDetailsCarrierModel

/** Events and effects of the screen whose view model uses [VignetteCarDetailsContract]. */
interface VignetteCarDetailsContract {
    sealed class Effect : ViewSideEffect {
        object NetworkError : Effect()

        /** Goes on to the vignette details with the vehicle and period in [value]. */
        data class NavigateToDetails(val value: VignetteDetailsCarrierModel) : Effect()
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

        /** The client typed [text] as the chassis number. */
        data class ChassisNumberChanged(val text: String) : Event()

        /** The client typed [text] as the registration number. */
        data class RegistrationNumberChanged(val text: String) : Event()

        data class CountrySelected(val country: VignetteCountry) : Event()

        data class PeriodSelected(val periodItem: PeriodItemModel) : Event()

        data class CategorySelected(val category: VehicleCategoryModel) : Event()

        data class CountrySearchChanged(val query: String) : Event()

        data class ChassisNumberOptionChanged(val isSelected: Boolean) : Event()

        object CheckNetwork : Event()

        data class Continue(val text: String) : Event()
    }
}
