/*
 * Splits the enrollment's phone number step in two: the presenter takes the user's input, and the
 * View shows the prefix, number, dialogs and loading and ends the screen. Presenter also inherits
 * BasePresenter's members.
 */
package common

import ro.fenbeto.commons.model.OtpModel

/** The phone number step of the enrollment (EnterPhoneNumberActivity) and its presenter. */
interface EnterPhoneNumberContract {

    interface View {
        fun setupPrefix(prefix: PhonePrefix, prefixText: String, title: String)

        fun updatePrefix(prefix: PhonePrefix)

        fun showPhoneNumber(phoneNumber: String)

        fun showOtpConfirmation(msisdn: String, data: OtpModel)

        fun onOtpConfirmed(clientOtpModel: OtpModel)

        fun openOtpVerification(data: OtpModel)

        fun handleOtpResponse(onOtpResponse: OtpResponse)

        fun showInvalidPhoneNumberDialog()

        fun startIdentification(startLivenessProcessing: Boolean)

        fun showLoading()

        fun hideLoading()

        fun finishAndOpenDefault()

        fun openAlternativeAndFinish()

        fun finishWithError(errorMessage: String?)
    }

    interface Presenter : BasePresenter {
        /** The user picked the country prefix [prefix]. */
        fun onPrefixPicked(prefix: String)

        /**
         * The dial code and the number arrive as separate strings, with a secondary input and two
         * flags: whether the number was entered and whether the terms were accepted.
         */
        fun onConfirm(dialCode: String, phoneNumber: String, secondaryInput: String, isPhoneNumberEntered: Boolean, termsAccepted: Boolean)

        fun setPrefixCode(dialCode: String)

        fun setClientName(clientName: String)

        fun continueWithOtp(phoneNumber: String, otpModel: OtpModel)

        fun prefillPhoneNumber(phoneNumber: String)
    }
}
