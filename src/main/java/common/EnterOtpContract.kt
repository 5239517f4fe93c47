package common

import core.CardData
import ro.fenbeto.commons.model.OtpModel
import ro.fenbeto.commons.model.PanAndCvvModel

/**
 * The OTP step of the enrollment (EnterOtpActivity): what the screen shows, where it leads, the SMS code
 * listening, and its presenter.
 */
interface EnterOtpContract {

    interface View {
        fun showErrorDialog(text: String)

        fun showThresholdExceededError(text: String)

        fun showAddCardError(message: String)

        fun showGenericError()

        fun showProgress()

        fun hideProgress()

        fun onCardDetailsReceived(brandText: String, cardInfo: PanAndCvvModel)

        fun onOtpValidated(otpModel: CardData, showResource: Boolean, brandText: String?, addCard: Boolean, serverJwt: String)
    }

    interface Screen {
        fun openBirthDateStep()

        fun navigateToMainScreen()

        fun finishWithSuccess()

        fun finishCancelled()
    }

    interface OtpView {
        fun startSmsListener()

        fun showValidationError()

        fun showIncorrectCode()
    }

    interface Presenter : BasePresenter {
        fun requestPrimaryOtp(otpModel: OtpModel)

        fun requestDefaultOtp(otpModel: OtpModel)

        fun requestSecondaryOtp(otpModel: OtpModel)

        /** Check the [code] typed for [otpModel]; [hasReference] tells whether the request has a reference id. */
        fun validateOtp(code: String, otpModel: OtpModel, hasReference: Boolean, step: Any?)

        fun submitToken(destination: String)

        fun completeFlow()
    }
}
