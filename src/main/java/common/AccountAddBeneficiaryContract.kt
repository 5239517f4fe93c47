/*
 * Declares the screen's inputs (Event) and one-shot outputs (Effect) as sealed interfaces, so a
 * when over either can be exhaustive without an else branch. Cases without data are singleton
 * objects; cases with data are data classes, whose equality and copy follow their fields.
 */
package common

import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import shared.ViewEvent
import shared.ViewSideEffect

/**
 * Events and effects of the add-beneficiary screen ([ro.fenbeto.enrollment.viewmodel.AccountAddBeneficiaryViewModel]):
 * the cases its view model sends and handles, with the values it reads from them.
 */
interface AccountAddBeneficiaryContract {

    /**
     * Sealed, so each Event is one of the cases below. Adding a case makes every exhaustive when
     * over Event fail to compile until it handles the new case.
     */
    sealed interface Event : ViewEvent {
        data class CarrierModelReceived(val carrierModel: AccountTransferMoneyCarrierModel) : Event
        object NavigationFlagSet : Event
        object OnResume : Event
        data class SaveBeneficiaryChanged(val checked: Boolean) : Event
        object LoadBeneficiaries : Event
        object SaveBeneficiary : Event
        object ValidateIban : Event
        object ClearIban : Event
        object ShowExitDialog : Event
        object DismissExitDialog : Event
        /**
         * Carries the new IBAN text together with the identification value, which may be null, and
         * the autofillName flag.
         */
        data class IbanChanged(val text: String, val trezIdentification: String?, val autofillName: Boolean) : Event
        data class TrezIdentificationChanged(val trezIdentification: String) : Event
        data class BeneficiaryNameChanged(val name: String) : Event
        /**
         * Holds both names, so whoever handles it can compare them without reading state.
         */
        data class CheckNameMatch(val bankHolderName: String, val enteredName: String) : Event
        data class PaymentDetailsChanged(val text: String) : Event
        data class FiscalCodeChanged(val text: String) : Event
        object IbanFocusLost : Event
        data class ShowIbanError(val errorType: IbanErrorType) : Event
        object DismissNameMismatch : Event
        /**
         * The confirmed flag separates a first submit from one that has already been confirmed.
         * ConfirmSubmit is the separate case with no data.
         */
        data class Submit(val confirmed: Boolean) : Event
        object ConfirmSubmit : Event
        data class ProceedWithIban(val saveBeneficiary: Boolean) : Event
        object TogglePaymentDetails : Event
        object DismissSaveInfo : Event
        object FetchBeneficiaryName : Event
        object FillSavedBeneficiaryName : Event
        /**
         * IbanTypeChecked and IbanPatternNotMatched both carry the alias flag, while
         * IbanPatternMatched carries none.
         */
        data class IbanTypeChecked(val isAliasActive: Boolean) : Event
        object IbanPatternMatched : Event
        data class IbanPatternNotMatched(val isAliasActive: Boolean) : Event

        /** Whether a check of the form (the name check, the alias toggle) is switched on. */
        data class ValidationToggle(val enabled: Boolean) : Event {
            /**
             * Returns enabled unchanged, an accessor beside the getter that the property already
             * generates.
             */
            fun isEnabled(): Boolean = enabled
        }
    }

    /**
     * Sealed like Event. These cases are outputs to be acted on once, not state to keep.
     */
    sealed interface Effect : ViewSideEffect {
        object HideKeyboard : Effect
        /**
         * Carries the carrier model with four flags. Two effects with equal fields compare equal,
         * being data classes.
         */
        data class IbanValidated(
            val carrierModel: AccountTransferMoneyCarrierModel,
            val saveBeneficiary: Boolean,
            val requestBeneficiaryDetails: Boolean,
            val beneficiaryDetails: Boolean,
            val isSaveBeneficiaryEnabled: Boolean,
        ) : Effect
        data class OpenBeneficiaryInfo(val model: AccountBeneficiaryInfoModel) : Effect
        /**
         * The same model as OpenBeneficiaryInfo plus the save flag.
         */
        data class OpenBeneficiaryInfoWithSave(
            val model: AccountBeneficiaryInfoModel,
            val isSaveBeneficiaryEnabled: Boolean,
        ) : Effect
        /**
         * Carries everything needed to leave the screen: the carrier model, the alias and save
         * flags, the flow origin string and the transfer flag.
         */
        data class ContinueWithBeneficiary(
            val carrierModel: AccountTransferMoneyCarrierModel,
            val isAliasListValid: Boolean,
            val shouldSaveBeneficiary: Boolean,
            val flowOrigin: String,
            val isFromTransfer: Boolean,
        ) : Effect
    }
}
