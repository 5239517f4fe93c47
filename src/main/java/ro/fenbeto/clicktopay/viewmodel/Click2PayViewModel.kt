package ro.fenbeto.clicktopay.viewmodel

import app.CardModel
import app.Click2PayContract
import app.Click2PayStatusModel
import app.CountryInfo
import app.InputError
import app.Loadable
import app.OtpChannel
import app.PhoneNumberParser
import app.UiEvent
import app.ViewState
import app.countries
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.model.OtpModel

internal class OnCreate1(
    private val cardModel: CardModel,
    private val model: Click2PayViewModel
) : (ViewState) -> ViewState {
    /**
     * The card is always replaced, while e-mail and status depend on the stored status model.
     */
    override fun invoke(observable: ViewState): ViewState = with(observable) {
        val newCard = Loadable(cardModel)

        // The stored e-mail replaces the current one only when it is not empty
        val newEmail = model.click2PayStatusModel?.email
            ?.takeIf { it.isNotEmpty() }
            ?.let { (model.click2PayStatusModel?.isEmailVerified ?: false) to it }
            ?.let { (validationStatus, email) ->
                Loadable(ViewState.ValidationState(isReadOnly = validationStatus, email = UiEvent(message = email, isError = false)))
            }
            ?: validation

        // Without a stored status model the status falls back to NOT_ENROLLED, and loading ends
        // either way.
        val newStatus = Loadable(
            model.click2PayStatusModel?.status
                ?: Click2PayStatusModel.Status.NOT_ENROLLED,
            isLoading = false
        )

        copy(
            card = newCard,
            validation = newEmail,
            status = newStatus
        )
    }
}

internal class ParsePhoneNumber2(
    private val isReadOnly: Boolean
) : (ViewState, Loadable<PhoneNumberParser.ParsedNumber?>) -> ViewState {
    override fun invoke(observable: ViewState, model: Loadable<PhoneNumberParser.ParsedNumber?>): ViewState =
        with(observable) {
            copy(
                phone = Loadable(
                    ViewState.PhoneState(
                        isReadOnly = isReadOnly,
                        phoneNumber = UiEvent(message = model.value?.number ?: "", isError = false),
                        country = countries().find { country ->
                            country.code == model.value?.countryCode
                        } ?: CountryInfo()
                    )
                )
            )
        }
}

internal class HandleToggleIfValid1(
    private val nextStatus: Click2PayStatusModel.Status
) : (ViewState) -> ViewState {
    /**
     * The new status is applied as given, with no check here.
     */
    override fun invoke(observable: ViewState): ViewState =
        observable.copy(status = Loadable(nextStatus))
}

internal class ValidateEmail1(
    private val onComplete: (() -> Unit)?
) : (Loadable<Boolean>) -> Unit {
    /**
     * The validation result is ignored; onComplete runs whether or not the e-mail was valid, and
     * nothing runs when it is null.
     */
    override fun invoke(loadable: Loadable<Boolean>) {
        onComplete?.invoke()
    }
}

internal class UpdateDialog1(
    private val titleResId: Int,
    private val messageResId: Int,
    private val positiveButtonMessageResId: Int,
    private val negativeButtonTextResId: Int?,
    private val clickEvent: Click2PayContract.Event,
    private val clickEffect: Click2PayContract.Effect.Navigate
) : (ViewState) -> ViewState {
    override fun invoke(observable: ViewState): ViewState =
        observable.copy(
            dialog = Loadable(
                ViewState.Dialog(
                    titleResId = titleResId,
                    messageResId = messageResId,
                    positiveButtonMessageResId = positiveButtonMessageResId,
                    negativeButtonTextResId = negativeButtonTextResId,
                    clickEvent = clickEvent,
                    clickEffect = clickEffect,
                ),
                isHandled = false
            )
        )
}

/**
 * True only when parsing produced a number.
 */
internal object ParsePhoneNumber1 : (Loadable<PhoneNumberParser.ParsedNumber?>) -> Boolean {
    override fun invoke(model: Loadable<PhoneNumberParser.ParsedNumber?>): Boolean = model.value != null
}

internal class ValidatePhoneNumber2(
    private val onComplete: (() -> Unit)?
) : (Loadable<Boolean>) -> Unit {
    /**
     * As with the e-mail, onComplete runs regardless of the outcome.
     */
    override fun invoke(loadable: Loadable<Boolean>) {
        onComplete?.invoke()
    }
}

internal object HandleOtpValidationSuccess1 : (ViewState) -> ViewState {
    /**
     * Only isLoading changes; the other phone fields are carried over.
     */
    override fun invoke(observable: ViewState): ViewState =
        observable.copy(
            phone = Loadable(
                observable.phone.value.copy(isLoading = false)
            )
        )
}

internal object HandleOtpValidationSuccess2 : (ViewState) -> ViewState {
    /**
     * Only isLoading changes; the other validation fields are carried over.
     */
    override fun invoke(observable: ViewState): ViewState =
        observable.copy(
            validation = Loadable(
                observable.validation.value.copy(isLoading = false)
            )
        )
}

internal class OtpValidationForEmail1(
    private val email: String
) : () -> Click2PayContract.Effect {
    /**
     * E-mail checks go through the EMAIL channel under the e-mail scope, while phone checks use
     * SMS.
     */
    override fun invoke(): Click2PayContract.Effect =
        Click2PayContract.Effect.Navigate.ToOtp(
            OtpModel(
                OtpScope.VALIDATE_EMAIL_CLICK2PAY,
                OtpChannel.EMAIL,
                email,
            )
        )
}

internal class OtpValidationForPhoneNumber1(
    private val phoneNumber: String
) : () -> Click2PayContract.Effect {
    override fun invoke(): Click2PayContract.Effect =
        Click2PayContract.Effect.Navigate.ToOtp(
            OtpModel(
                OtpScope.VALIDATE_PHONE_NUMBER_CLICK2PAY,
                OtpChannel.SMS,
                phoneNumber,
            )
        )
}

internal object ValidatePhoneNumber3 : ((ViewState, Loadable<Boolean>) -> ViewState) {
    /**
     * A false result marks the number with INVALID_PHONE_NUMBER; a true one clears both the flag
     * and any earlier error.
     */
    override fun invoke(state: ViewState, validationRequest: Loadable<Boolean>): ViewState {
        val phoneState = state.phone.value
        return state.copy(
            phone = Loadable(
                phoneState.copy(
                    phoneNumber = phoneState.phoneNumber.copy(
                        isError = !validationRequest.value,
                        error = if (!validationRequest.value) InputError.INVALID_PHONE_NUMBER else null
                    )
                )
            )
        )
    }
}
