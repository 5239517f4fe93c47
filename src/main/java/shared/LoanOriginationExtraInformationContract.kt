/*
 * Gathers every input of the screen in one sealed Event hierarchy; even the nested Effect cases
 * are events here, as they do not implement ViewSideEffect.
 */
package shared

/** Events and effects of the screen whose view model uses [LoanOriginationExtraInformationContract]. */
interface LoanOriginationExtraInformationContract {
    sealed class Event : ViewEvent {
        data class ExtraInformationChanged(val model: Any?) : Event()

        /**
         * An object with no payload, so every ClearExtraInformation is the same value.
         */
        object ClearExtraInformation : Event()

        data class ResidenceSuggestionChanged(val residenceSuggestion: Any?) : Event()

        data class OccupationChanged(val occupation: Any?) : Event()

        data class EducationChanged(val education: Any?) : Event()

        data class ContinueClicked(val additionalData: Any?) : Event()

        data class SendAdditionalData(val additionalData: Any?) : Event()

        sealed class Effect : Event() {
            object NavigateToNextStep : Effect()
            object ShowSubmitError : Effect()
        }

        /**
         * Unlike the other change events, the spouse events carry an isUserInput flag as well as
         * the new value.
         */
        data class SpouseNameChanged(val isUserInput: Boolean, val name: String, val customer: Any?) : Event()

        /**
         * Carries the spouse name with the CNP, so one event holds both values.
         */
        data class SpouseCnpChanged(val isUserInput: Boolean, val cnp: Any?, val spouseName: String) : Event()

        data class HusbandPartnerNameChanged(val husbandPartnerName: String) : Event()

        data class WifePartnerNameChanged(val wifePartnerName: String) : Event()

        data class AmountChanged(val amount: Any?) : Event()
    }
}
