package shared

/** Events and effects of the screen whose view model uses [SelectOptionsContract]. */
interface SelectOptionsContract {
    sealed class Event : ViewEvent {
        sealed class Effect : Event() {
            object ShowExtraInformationDetails : Effect()
        }

        data class ProfessionStatusSelected(val professionStatus: Any?) : Event()

        data class MaritalStatusSelected(val maritalStatus: Any?) : Event()

        data class ResidentialStatusSelected(val residentialStatus: Any?) : Event()

        data class EducationStatusSelected(val educationStatus: Any?) : Event()

        object CheckNetwork : Event()

        data class OpenExtraInformationDetails(val model: Any?, val index: Int) : Event()

        data class ParentalAuthorizationChanged(val hasAuthorizationLetter: Boolean) : Event()
    }
}
