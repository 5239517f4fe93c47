package shared

import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel

/** Events and effects of the onboarding step that picks the branch issuing the card. */
interface IssueBranchContract {
    sealed class Event : ViewEvent {
        object LoadCounties : Event()

        data class FilterCounties(val query: String) : Event()

        data class SelectCounty(val countyName: String) : Event()

        data class CountySelected(val county: String) : Event()

        data class FilterCities(val query: String) : Event()

        data class SelectCity(val city: String) : Event()

        data class CitySelected(val city: String) : Event()

        object LoadAgencies : Event()

        data class FilterAgencies(val query: String) : Event()

        data class SelectAgency(val agency: ApplicantBranchModel) : Event()

        object ExpandCounties : Event()

        object DismissCounties : Event()

        object ExpandCities : Event()

        object DismissCities : Event()

        object ExpandAgencies : Event()

        object DismissAgencies : Event()

        object OpenChatbot : Event()
    }

    sealed class Effect : ViewSideEffect {
        /** No agency issues cards in the county and city picked. */
        object NoBranchesFound : Effect()
    }
}
