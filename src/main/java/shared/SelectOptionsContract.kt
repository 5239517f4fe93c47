package shared

/** Events and effects of the screen whose view model uses [SelectOptionsContract]. */
interface SelectOptionsContract {
    sealed class Event : ViewEvent {
        sealed class Effect : Event(), ViewSideEffect {
            /** Opens the details of the extra information in [model], at the option [index]. */
            data class ShowExtraInformationDetails(val model: Any?, val index: Int) : Effect()
        }

        data class ProfessionStatusSelected(val professionStatus: String?) : Event()

        data class MaritalStatusSelected(val maritalStatus: String?) : Event()

        data class ResidentialStatusSelected(val residentialStatus: String?) : Event()

        data class EducationStatusSelected(val educationStatus: String?) : Event()

        object CheckNetwork : Event()

        data class OpenExtraInformationDetails(val model: Any?, val index: Int) : Event()

        data class ParentalAuthorizationChanged(val hasAuthorizationLetter: Boolean) : Event()
    }
}
