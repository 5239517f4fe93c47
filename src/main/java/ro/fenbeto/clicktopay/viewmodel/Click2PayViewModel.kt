/*
 * Runs the screen that turns Click to Pay on or off for a card. It reads the card and its stored
 * status from saved state, keeps the e-mail and phone fields validated, and on a toggle either
 * enrolls the card, sends the user to OTP verification first, or asks them to confirm removal.
 * Events arrive through handleEvent, which chains validation use cases; their onSuccess callbacks
 * lead to handleToggleIfValid and then handleActivationRequest. Every use case call writes its
 * result into the single Click2PayState through a reducer. The click2PayStatusModel set in
 * onCreate is the baseline that the change checks compare against, and the companion object
 * produces the saved-state and navigation keys at run time from character arrays.
 */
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
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import common.CardBrand
import common.CardModelMapper
import common.CharCipherState
import common.CipherMethods
import common.Click2PayState
import common.DialogModel
import common.EnrollCardInClick2PayUseCase
import common.EnrollCardParams
import common.EnrollmentResult
import common.FetchClick2PayFaqUseCase
import common.FieldError
import common.InjectedConstructor
import common.LongCipherState
import common.ParsePhoneNumberUseCase
import common.PhoneNumberFormatter
import common.PhoneNumberParams
import common.RemoveCardFromClick2PayUseCase
import common.Resource
import common.TextChecks
import common.ValidateEmailUseCase
import common.ValidatePhoneNumberUseCase
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.pay.R

/**
 * Builds a ViewState for a loaded card from the view model's stored status model. Example: with no
 * stored model, validation is kept as is and status becomes NOT_ENROLLED with isLoading false;
 * with a stored non-empty e-mail, that e-mail replaces the validation state and its verified flag
 * makes it read-only, where a null flag counts as false.
 */
internal class OnCreate1(
    private val cardModel: CardModel,
    private val model: Click2PayViewModel
) : (ViewState) -> ViewState {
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

        // A missing stored status falls back to NOT_ENROLLED so the status is never null, and
        // isLoading is cleared because the stored value is final.
        val newStatus = Loadable(
            model.click2PayStatusModel?.status
                ?: Click2PayStatusModel.Status.NOT_ENROLLED,
            isLoading = false
        )

        // Only card, validation and status are replaced; every other ViewState field is carried
        // over unchanged.
        copy(
            card = newCard,
            validation = newEmail,
            status = newStatus
        )
    }
}

/**
 * Turns a phone-number parse result into the phone sub-state. A null parse value gives an empty
 * number, and a country code that matches no entry in countries(), or a null code, gives a default
 * CountryInfo(). The read-only flag comes from the constructor, not from the parse result.
 */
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

/**
 * Replaces the status with the precomputed next status, built from the status alone, so the other
 * Loadable settings take their constructor defaults.
 */
internal class HandleToggleIfValid1(
    private val nextStatus: Click2PayStatusModel.Status
) : (ViewState) -> ViewState {
    override fun invoke(observable: ViewState): ViewState =
        observable.copy(status = Loadable(nextStatus))
}

/**
 * Discards the validation value and only runs onComplete, if one was given, so the callback fires
 * for valid and invalid results alike.
 */
internal class ValidateEmail1(
    private val onComplete: (() -> Unit)?
) : (Loadable<Boolean>) -> Unit {
    override fun invoke(loadable: Loadable<Boolean>) {
        onComplete?.invoke()
    }
}

/**
 * Puts a new dialog into the state from the given resources, event and navigation effect, marked
 * as not handled and replacing any dialog already held there.
 */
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
 * Reports whether parsing produced a number; a null value means the input could not be parsed.
 */
internal object ParsePhoneNumber1 : (Loadable<PhoneNumberParser.ParsedNumber?>) -> Boolean {
    override fun invoke(model: Loadable<PhoneNumberParser.ParsedNumber?>): Boolean = model.value != null
}

/**
 * Like ValidateEmail1, it ignores the result and runs onComplete, if any, whether the number was
 * valid or not.
 */
internal class ValidatePhoneNumber2(
    private val onComplete: (() -> Unit)?
) : (Loadable<Boolean>) -> Unit {
    override fun invoke(loadable: Loadable<Boolean>) {
        onComplete?.invoke()
    }
}

/**
 * Clears only the phone sub-state's loading flag and keeps the rest of that sub-state.
 */
internal object HandleOtpValidationSuccess1 : (ViewState) -> ViewState {
    override fun invoke(observable: ViewState): ViewState =
        observable.copy(
            phone = Loadable(
                observable.phone.value.copy(isLoading = false)
            )
        )
}

/**
 * Clears only the validation sub-state's loading flag, in the same way as the phone variant above.
 */
internal object HandleOtpValidationSuccess2 : (ViewState) -> ViewState {
    override fun invoke(observable: ViewState): ViewState =
        observable.copy(
            validation = Loadable(
                observable.validation.value.copy(isLoading = false)
            )
        )
}

/**
 * Supplies an effect that navigates to OTP entry for the given e-mail, using the e-mail scope and
 * the EMAIL channel.
 */
internal class OtpValidationForEmail1(
    private val email: String
) : () -> Click2PayContract.Effect {
    override fun invoke(): Click2PayContract.Effect =
        Click2PayContract.Effect.Navigate.ToOtp(
            OtpModel(
                OtpScope.VALIDATE_EMAIL_CLICK2PAY,
                OtpChannel.EMAIL,
                email,
            )
        )
}

/**
 * Supplies an effect that navigates to OTP entry for the given phone number, using the phone scope
 * and the SMS channel.
 */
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

/**
 * Writes a phone validation result into the phone field. Example: a false value sets isError and
 * INVALID_PHONE_NUMBER, while a true value clears both, so a corrected number drops its earlier
 * error.
 */
internal object ValidatePhoneNumber3 : ((ViewState, Loadable<Boolean>) -> ViewState) {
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

/**
 * Owns the Click to Pay screen state. Validation, parsing, enrollment, removal and FAQ loading are
 * delegated to injected use cases, which report back through reducer lambdas and optional
 * onSuccess callbacks.
 */
class Click2PayViewModel @InjectedConstructor constructor(
    private val savedStateHandle: SavedStateHandle,
    private val phoneNumberValidatePhoneNumberUseCase: ValidatePhoneNumberUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val parsePhoneNumberUseCase: ParsePhoneNumberUseCase,
    private val enrollCardInClick2PayUseCase: EnrollCardInClick2PayUseCase,
    private val removeCardFromClick2PayUseCase: RemoveCardFromClick2PayUseCase,
    private val fetchClick2PayFaqUseCase: FetchClick2PayFaqUseCase
) : ComposeViewModel<Click2PayContract.Event, Click2PayState, Click2PayContract.Effect>() {

    /**
     * Set from saved state in onCreate and null when nothing was stored. A null value is treated
     * as unverified, with empty e-mail and phone, and as a profile that cannot be edited.
     */
    private var click2PayStatusModel: Click2PayStatusModel? = null

    override fun setInitialState(): Click2PayState {
        return Click2PayState()
    }

    override fun onCreate() {
        super.onCreate()
        // decodeString writes the card key into the one-element array, which is then read back as
        // a String and interned.
        val cardKeyOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), cardKeyOut)
        val cardParcelable = savedStateHandle.get<Parcelable>((cardKeyOut[0] as String).intern())
        val cardModel = if (cardParcelable != null) {
            // An absent saved entry gives a null card, so later card reads fall back to an empty
            // id or the non-Visa mark.
            CardModelMapper.fromParcelable(cardParcelable) as CardModel
        } else {
            null
        }
        val statusKeyOut = arrayOfNulls<Any>(1)
        decodeLongString(charArrayOf(), 24533, statusKeyOut)
        // The status model is read under a second key, produced by decodeLongString.
        click2PayStatusModel = savedStateHandle.get<Click2PayStatusModel>((statusKeyOut[0] as String).intern())
        // The FAQ load starts here and does not depend on the card or the status.
        this.fetchFaqList()
        // A verified stored number is passed as isInitialCall = true, which makes parsePhoneNumber
        // disable the phone field; an empty stored number is skipped inside parsePhoneNumber.
        parsePhoneNumber(
            phoneNumber = click2PayStatusModel?.phoneNumber ?: "",
            isInitialCall = click2PayStatusModel?.isPhoneNumberVerified ?: false
        )
        // When no status was stored, the existing cardStatus data is kept instead of being
        // overwritten.
        setState {
            copy(
                card = Resource(cardModel),
                cardStatus = Resource(click2PayStatusModel?.status ?: cardStatus.data)
            )
        }
    }

    /**
     * Handles the return from an OTP screen. The success flag is read from navData under a decoded
     * key and removed before handleOtpValidationSuccess runs, so each success is handled only
     * once.
     */
    override fun onResume() {
        super.onResume()
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1326200211, charArrayOf(), '\u6a95', charArrayOf(), keyOut)
        val navDataKey = (keyOut[0] as String).intern()
        if (navData.getBoolean(navDataKey)) {
            navData.remove(navDataKey)
            handleOtpValidationSuccess()
        }
    }

    /**
     * Sends each contract event to its handler; events with no branch fall into the empty else
     * branch and change nothing.
     */
    override fun handleEvent(event: Click2PayContract.Event) {
        super.handleEvent(event)

        when (event) {
            // E-mail is validated first and phone only in its success callback, and the toggle
            // runs only if both are valid, because each onSuccess fires only on a true result.
            Click2PayContract.Event.ToggleClicked -> {
                validateEmail {
                    validatePhoneNumber { handleToggleIfValid() }
                }
            }

            // Clearing the result screen removes the enrollment outcome from the state.
            Click2PayContract.Event.ResultScreenClosed -> {
                setState { copy(resultScreen = Resource(null)) }
            }

            is Click2PayContract.Event.EmailChanged -> {
                setState {
                    copy(
                        email = Resource(
                            email.data.copy(emailField = email.data.emailField.copy(text = event.email))
                        )
                    )
                }
                // Re-validate only while an error is being shown
                if (viewState.value.email.data.emailField.isError) {
                    validateEmail()
                }
            }

            is Click2PayContract.Event.PhoneNumberChanged -> {
                setState {
                    copy(
                        phoneNumber = Resource(
                            phoneNumber.data.copy(phoneField = phoneNumber.data.phoneField.copy(text = event.phoneNumber))
                        )
                    )
                }
                // As with e-mail, the number is re-checked while typing only when an error is
                // already shown.
                if (viewState.value.phoneNumber.data.phoneField.isError) {
                    validatePhoneNumber()
                }
            }

            is Click2PayContract.Event.CountryPickerVisibilityChanged -> {
                setState { copy(isCountryPickerVisible = event.isVisible) }
            }

            Click2PayContract.Event.PhoneNumberInputDone -> {
                validatePhoneNumber()
            }

            is Click2PayContract.Event.CountrySelected -> {
                setState { copy(phoneNumber = Resource(phoneNumber.data.copy(country = event.country))) }
                // The dial code is part of the validated number, so a new country re-validates,
                // but only when some number text has been typed.
                if (viewState.value.phoneNumber.data.phoneField.text.isNotEmpty()) {
                    validatePhoneNumber()
                }
            }

            Click2PayContract.Event.EmailInputDone -> {
                validateEmail()
            }

            Click2PayContract.Event.DialogDismissed -> {
                // This must be read before dismissDialog clears the dialog. A dismissed removal
                // confirmation means handleToggleIfValid had already flipped the status, so it is
                // flipped back.
                val revertToggle = viewState.value.dialog?.event == Click2PayContract.Event.RemoveCardConfirmed
                dismissDialog()
                if (revertToggle) {
                    setState {
                        copy(cardStatus = Resource(getToggledStatus()))
                    }
                }
            }

            // The dialog is closed before activation so that any dialog opened during activation
            // is not cleared afterwards.
            Click2PayContract.Event.ActivationConfirmed -> {
                dismissDialog()
                handleActivationRequest()
            }

            is Click2PayContract.Event.ContinueClicked -> {
                validateEmail {
                    validatePhoneNumber {
                        // Continue acts only when a field differs from its unverified stored
                        // value; after both validations pass and nothing has changed, it does
                        // nothing.
                        if (isEmailChanged() || isPhoneNumberChanged()) {
                            handleToggleIfValid()
                        }
                    }
                }
            }

            // The dialog is closed first, and then the removal request starts.
            Click2PayContract.Event.RemoveCardConfirmed -> {
                dismissDialog()
                removeCardFromCLick2Pay()
            }

            // A retry skips validation and goes straight to the OTP checks and enrollment.
            Click2PayContract.Event.ActivationRetried -> handleActivationRequest()

            // Both edit events show the profile-edit dialog and pass along the navigation the
            // dialog should lead to.
            Click2PayContract.Event.EditEmailClicked -> updateProfileEditDialog(
                Click2PayContract.Effect.Navigation.EditEmail
            )

            Click2PayContract.Event.EditPhoneNumberClicked -> updateProfileEditDialog(
                Click2PayContract.Effect.Navigation.EditPhoneNumber
            )

            else -> {}
        }
    }

    /**
     * Flips the status shown in the UI at once, then acts on the new value. Example: ACTIVE
     * becomes INACTIVE and a removal confirmation opens; INACTIVE or NOT_ENROLLED becomes ACTIVE
     * and activation starts. Cancelling the confirmation flips the status back through the
     * DialogDismissed branch.
     */
    internal fun handleToggleIfValid() {
        val status = getToggledStatus()
        setState {
            copy(cardStatus = Resource(status))
        }
        if (status == Click2PayStatusModel.Status.ACTIVE) {
            handleActivationRequest()
        } else {
            updateDialog(
                titleResId = R.string.click_2_pay_remove_card_confirmation_dialog_title,
                messageResId = R.string.click_2_pay_remove_card_confirmation_dialog_message,
                positiveResId = R.string.confirm,
                negativeResId = R.string.cancel,
                event = Click2PayContract.Event.RemoveCardConfirmed
            )
        }
    }

    /**
     * The phone is checked before the e-mail. After each OTP success, handleOtpValidationSuccess
     * clears one flag and calls back here, so when both need OTP the order is phone OTP, then
     * e-mail OTP, then enrollment.
     */
    private fun handleActivationRequest() {
        val phoneRequiresOtp = viewState.value.phoneNumber.data.requiresOtp
        if (!phoneRequiresOtp) {
            val emailRequiresOtp = viewState.value.email.data.requiresOtp
            if (!emailRequiresOtp) {
                enrollCardInClick2Pay()
            } else {
                otpValidationForEmail()
            }
        } else {
            otpValidationForPhoneNUmber()
        }
    }

    /**
     * Returns early while a validation is already loading, so a second request cannot overlap the
     * first. The reducer marks the field invalid with INVALID_EMAIL on a false result, and
     * onSuccess runs only on a true one.
     */
    private fun validateEmail(onSuccess: (() -> Unit)? = null) {
        if (viewState.value.email.isLoading) return
        val email = viewState.value.email.data.emailField.text
        validateEmailUseCase.execute(
            viewModel = this,
            params = email,
            onSuccess = { isValid -> if (isValid) onSuccess?.invoke() },
            reducer = { state, result ->
                val emailState = state.email.data.copy(
                    emailField = viewState.value.email.data.emailField.copy(
                        isError = !result.data,
                        error = if (!result.data) FieldError.INVALID_EMAIL else null
                    )
                )
                state.copy(email = Resource(emailState))
            }
        )
    }

    /**
     * The number sent for validation is the country dial code and the field text joined with no
     * separator, together with the country ISO code. Like validateEmail, it skips the call while
     * one is loading and calls onSuccess only when the number is valid. The reducer sets only
     * isError and leaves the error kind as it was.
     */
    private fun validatePhoneNumber(onSuccess: (() -> Unit)? = null) {
        if (viewState.value.phoneNumber.isLoading) return
        val phoneState = viewState.value.phoneNumber.data
        val validatePhoneNumberParams = PhoneNumberParams(
            phoneNumber = phoneState.country.dialCode + phoneState.phoneField.text,
            countryCode = phoneState.country.isoCode
        )
        phoneNumberValidatePhoneNumberUseCase.execute(
            viewModel = this,
            params = validatePhoneNumberParams,
            onSuccess = { isValid -> if (isValid) onSuccess?.invoke() },
            reducer = { state, result ->
                state.copy(
                    phoneNumber = Resource(
                        state.phoneNumber.data.copy(
                            phoneField = state.phoneNumber.data.phoneField.copy(isError = !result.data)
                        )
                    )
                )
            }
        )
    }

    /**
     * Blank input is skipped, so no empty parse is requested. The reducer replaces the whole phone
     * sub-state with the parse result, and the field stays editable only when isInitialCall is
     * false; parse errors are ignored.
     */
    private fun parsePhoneNumber(phoneNumber: String, isInitialCall: Boolean) {
        if (!TextChecks.hasText(phoneNumber)) {
            return
        }
        val parsePhoneNumberParams = ParsePhoneNumberUseCase.Params(
            phoneNumber = phoneNumber
        )
        parsePhoneNumberUseCase.execute(
            viewModel = this,
            params = parsePhoneNumberParams,
            onError = { },
            reducer = { state, result ->
                state.copy(
                    phoneNumber = Resource(
                        result.data.copy(
                            phoneField = result.data.phoneField.copy(isEnabled = !isInitialCall)
                        )
                    )
                )
            }
        )
    }

    /**
     * Setting dialog to null hides any dialog, whether it was opened through updateDialog or
     * otherwise.
     */
    private fun dismissDialog() {
        setState {
            copy(dialog = null)
        }
    }

    /**
     * A missing card falls back to an empty id. The status is held with isLoading set while the
     * request runs. On error the reducer flips the status back, for example ACTIVE to INACTIVE; on
     * success it keeps the status and adds the result screen for the returned outcome.
     */
    private fun enrollCardInClick2Pay() {
        val cardId = viewState.value.card.data?.id ?: ""
        val dialCode = viewState.value.phoneNumber.data.country.dialCode
        val phoneText = viewState.value.phoneNumber.data.phoneField.text
        val phoneNumber = dialCode + phoneText
        val email = viewState.value.email.data.emailField.text
        setState {
            copy(cardStatus = Resource(getCurrentStatus(), isLoading = true))
        }
        enrollCardInClick2PayUseCase.execute(
            viewModel = this,
            params = EnrollCardParams(
                cardId = cardId,
                phoneNumber = phoneNumber,
                email = email
            ),
            onError = { },
            reducer = { state, result ->
                if (result.isError) {
                    state.copy(cardStatus = Resource(getToggledStatus(), isLoading = false))
                } else {
                    val resultScreen = Resource(getScreenState(screenState = result.data))
                    state.copy(
                        cardStatus = Resource(getCurrentStatus(), isLoading = false),
                        resultScreen = resultScreen
                    )
                }
            }
        )
    }

    /**
     * Both outcomes show the same button, which emits the Back effect, and differ only in their
     * texts and illustration. The card mark is the Visa image only when the card brand equals the
     * Visa code; any other brand, or a missing card, gets the Mastercard image.
     */
    private fun getScreenState(screenState: EnrollmentResult): Click2PayState.ResultScreen {
        return when (screenState) {
            EnrollmentResult.SUCCESS -> {
                val icon = if (viewState.value.card.data?.brand == CardBrand.VISA.code) {
                    R.drawable.click_2_pay_visa
                } else {
                    R.drawable.click_2_pay_mastercard
                }

                Click2PayState.ResultScreen.Message(
                    titleResId = R.string.click_2_pay_enroll_card_success_title,
                    messageResId = R.string.click_2_pay_enroll_card_success_message,
                    buttonTextResId = R.string.understand,
                    imageResId = R.drawable.ic_loan_origination_declarations,
                    cardMark = icon,
                    onUnderstandClick = {
                        setEffect { Click2PayContract.Effect.Navigation.Back }
                    }
                )
            }

            EnrollmentResult.ALREADY_ENROLLED -> {
                val icon = if (viewState.value.card.data?.brand == CardBrand.VISA.code) {
                    R.drawable.click_2_pay_visa
                } else {
                    R.drawable.click_2_pay_mastercard
                }

                Click2PayState.ResultScreen.Message(
                    titleResId = R.string.click_2_pay_already_enrolled_card_title,
                    messageResId = R.string.click_2_pay_already_enrolled_card_message,
                    buttonTextResId = R.string.understand,
                    imageResId = R.drawable.presentment_illustration,
                    cardMark = icon,
                    onUnderstandClick = {
                        setEffect { Click2PayContract.Effect.Navigation.Back }
                    }
                )
            }
        }
    }

    /**
     * The when is exhaustive over the three statuses, and both non-active states toggle to ACTIVE,
     * so NOT_ENROLLED never comes back from a toggle.
     */
    private fun getToggledStatus(): Click2PayStatusModel.Status {
        return when (viewState.value.cardStatus.data) {
            Click2PayStatusModel.Status.ACTIVE -> Click2PayStatusModel.Status.INACTIVE
            Click2PayStatusModel.Status.INACTIVE,
            Click2PayStatusModel.Status.NOT_ENROLLED -> Click2PayStatusModel.Status.ACTIVE
        }
    }

    /**
     * A verified stored e-mail never counts as changed. Otherwise the stored value, or an empty
     * string, is compared with the field. Example: no stored e-mail and an empty field means not
     * changed.
     */
    private fun isEmailChanged(): Boolean {
        if (click2PayStatusModel?.isEmailVerified == true) {
            return false
        }
        return (click2PayStatusModel?.email ?: "") !=
                viewState.value.email.data.emailField.text
    }

    /**
     * Same rule as isEmailChanged, except the stored number is compared with the field formatted
     * together with its dial code, not with the raw text.
     */
    private fun isPhoneNumberChanged(): Boolean {
        if (click2PayStatusModel?.isPhoneNumberVerified == true) {
            return false
        }
        val savedPhoneNumber = click2PayStatusModel?.phoneNumber ?: ""
        val dialCode = viewState.value.phoneNumber.data.country.dialCode
        val phoneText = viewState.value.phoneNumber.data.phoneField.text
        return savedPhoneNumber !=
                PhoneNumberFormatter.getInstance().format(phoneText, dialCode)
    }

    /**
     * Replaces any current dialog. By default, dismissing the dialog sends DialogDismissed and
     * there is no negative button or navigation.
     */
    private fun updateDialog(
        titleResId: Int,
        messageResId: Int,
        positiveResId: Int,
        negativeResId: Int? = null,
        event: Click2PayContract.Event = Click2PayContract.Event.DialogDismissed,
        updateData: Click2PayContract.Effect.Navigation? = null
    ) {
        val dialogModel = DialogModel(
            title = titleResId,
            message = messageResId,
            positiveButtonText = positiveResId,
            negativeButtonText = negativeResId,
            event = event,
            updateData = updateData
        )
        setState {
            copy(dialog = dialogModel)
        }
    }

    /**
     * An editable profile gets a continue-or-cancel dialog that carries the requested navigation,
     * and the return skips the fallback. A null status model or a profile that cannot be edited
     * gets an info dialog with one button and no navigation.
     */
    private fun updateProfileEditDialog(updateData: Click2PayContract.Effect.Navigation? = null) {
        click2PayStatusModel?.let {
            if (it.isProfileEditable) {
                updateDialog(
                    titleResId = R.string.click_2_pay_profile_editable_dialog_title,
                    messageResId = R.string.click_2_pay_profile_editable_dialog_message,
                    positiveResId = R.string.continue_label,
                    negativeResId = R.string.cancel,
                    event = Click2PayContract.Event.DialogDismissed,
                    updateData = updateData
                )
                return
            }
        }
        updateDialog(
            titleResId = R.string.click_2_pay_profile_not_editable_dialog_title,
            messageResId = R.string.click_2_pay_profile_not_editable_dialog_message,
            positiveResId = R.string.understand,
            negativeResId = null,
            event = Click2PayContract.Event.DialogDismissed
        )
    }

    /**
     * Follows the same pattern as enrollment: the status is held while loading, flipped back on
     * error and kept on success, and the card id falls back to an empty string.
     */
    private fun removeCardFromCLick2Pay() {
        val cardId = viewState.value.card.data?.id ?: ""

        setState {
            copy(cardStatus = Resource(getCurrentStatus(), isLoading = true))
        }
        removeCardFromClick2PayUseCase.execute(
            viewModel = this,
            params = cardId,
            reducer = { state, result ->
                if (result.isError) {
                    state.copy(cardStatus = Resource(getToggledStatus(), isLoading = false))
                } else {
                    state.copy(cardStatus = Resource(getCurrentStatus(), isLoading = false))
                }
            }
        )
    }

    /**
     * The use case result is stored as the FAQ list as it arrives, with no mapping.
     */
    private fun fetchFaqList() {
        fetchClick2PayFaqUseCase.execute(
            viewModel = this,
            reducer = { state, result ->
                state.copy(faqList = result)
            }
        )
    }

    /**
     * The number is formatted from the field text and the dial code before the phone OTP effect is
     * sent, which matches the format isPhoneNumberChanged compares against.
     */
    private fun otpValidationForPhoneNUmber() {
        val dialCode = viewState.value.phoneNumber.data.country.dialCode
        val phoneText = viewState.value.phoneNumber.data.phoneField.text
        val phoneNumber = PhoneNumberFormatter.getInstance().format(phoneText, dialCode)
        setEffect { Click2PayContract.Effect.Navigation.ToPhoneOtp(phoneNumber) }
    }

    /**
     * The raw field text is passed to the e-mail OTP effect with no formatting.
     */
    private fun otpValidationForEmail() {
        val email = viewState.value.email.data.emailField.text
        setEffect { Click2PayContract.Effect.Navigation.ToEmailOtp(email) }
    }

    /**
     * Clears only one flag per success, phone first, in the same order as handleActivationRequest,
     * then re-enters it so the next check or enrollment runs.
     */
    private fun handleOtpValidationSuccess() {
        if (viewState.value.phoneNumber.data.requiresOtp) {
            setState {
                copy(phoneNumber = Resource(phoneNumber.data.copy(requiresOtp = false)))
            }
        } else if (viewState.value.email.data.requiresOtp) {
            setState {
                copy(email = Resource(email.data.copy(requiresOtp = false)))
            }
        }
        handleActivationRequest()
    }

    /**
     * Reads the status currently held in the view state, which may be the optimistically toggled
     * value.
     */
    private fun getCurrentStatus(): Click2PayStatusModel.Status {
        return viewState.value.cardStatus.data
    }

    /**
     * Holds the mask values and the byte table used by the key-building methods; the init block
     * sets the masks when the companion object is initialised.
     */
    companion object {
        /**
         * Byte table that decodeMethodName reads from its second output byte onward.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private var stringMaskLong = 0L
        private var longStringMask = 0L
        private var stringMaskInt = 0
        private var stringMaskChar = '\u0000'

        init {
            initStringKeys()
        }

        /**
         * Sets the mask fields that decodeString and decodeLongString XOR into each output char.
         */
        private fun initStringKeys() {
            stringMaskLong = -8958121094168356394L
            stringMaskInt = 1657103114
            stringMaskChar = '\u630a'
            longStringMask = 103694499491502010L
        }

        // Decodes an encoded char sequence and stores the resulting string in out[0].
        private fun decodeLongString(data: CharArray, key: Int, out: Array<Any?>) {
            val state = LongCipherState()
            state.key = key
            val decoded = LongArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                val position = state.index
                val current = data[state.index]
                val value = try {
                    var method = CipherMethods.methodCache[1402162071]
                    if (method == null) {
                        method = (CipherMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherMethods.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap the helper's exceptions, so the cause is rethrown to
                    // surface the original exception instead of the wrapper.
                    throw e.cause ?: e
                }
                // The mask is rebuilt on each char from the companion field and a constant, so
                // every position uses the same mask.
                decoded[position] = value xor (longStringMask xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method = CipherMethods.methodCache[-1754542114]
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherMethods.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // state.index is reset here because the first loop left it at the input length.
            val chars = CharArray(decoded.size)
            state.index = 0
            while (state.index < data.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = CipherMethods.methodCache[-1754542114]
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherMethods.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded chars become the result string in out[0], which callers cast to String.
            out[0] = String(chars)
        }

        // Decodes an encoded char sequence using the given key and seed and stores the resulting string in out[0].
        private fun decodeString(
            key: CharArray,
            offset: Int,
            data: CharArray,
            mask: Char,
            seed: CharArray,
            out: Array<Any?>
        ) {
            val state = CharCipherState()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // Only the first seed char is mixed with the mask, which changes where the seed
            // sequence starts.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            // The offset is cut to a Char before it is added, so only its low 16 bits shift the
            // third key char.
            keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val keyIndex = try {
                    var method = CipherMethods.methodCache[-818761910]
                    if (method == null) {
                        val cipherClass = CipherMethods.loadClass('\uc39f', 589, 59) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second.toInt(), second, nameOut)
                        method = cipherClass.getMethod(nameOut[0] as String, Any::class.java)
                        CipherMethods.methodCache[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val seedIndex = try {
                    var method = CipherMethods.methodCache[-1356573093]
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherMethods.methodCache[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed position cycles with index % 4, so only the first four seed chars feed
                // this step.
                val mixedSeed = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var method = CipherMethods.methodCache[1813657188]
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherMethods.methodCache[1813657188] = method
                    }
                    (method as Method).invoke(null, state, mixedSeed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed index returned by the helper must lie within the seed copy, or this
                // read fails.
                val mixedKey = seedCopy[seedIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                val decodedChar = try {
                    var method = CipherMethods.methodCache[-1139470247]
                    if (method == null) {
                        val cipherClass = CipherMethods.loadClass('\uf425', 1336, 16) as Class<*>
                        val first: Byte = -1
                        val second = (-first).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second.toInt(), (second - 1).toByte(), nameOut)
                        method = cipherClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherMethods.methodCache[-1139470247] = method
                    }
                    (method as Method).invoke(null, mixedKey, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key and seed are rewritten at the same seed index, so later positions depend
                // on the earlier ones.
                keyCopy[seedIndex] = decodedChar
                // state.value was set by the helper call above and becomes the seed char used for
                // this position's output.
                seedCopy[seedIndex] = state.value
                // Each mask is XORed with the same constant and then narrowed: the Long mask is
                // used whole, the Int mask is cut to 32 bits, and the Char mask is cut to 16 bits
                // before the final Char conversion.
                result[state.index] = (data[state.index].code.toLong()
                        xor seedCopy[seedIndex].code.toLong()
                        xor (stringMaskLong xor 0x7e2d2a1262c5630aL)
                        xor (stringMaskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (stringMaskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // The loop index is advanced here directly, not through a helper as in
                // decodeLongString.
                state.index++
            }
            // Writes the result to out[0], where callers read it back as a String.
            out[0] = String(result)
        }

        // Builds a reflective method name from the seed values and stores it in out[0].
        private fun decodeMethodName(seed: Byte, step: Int, size: Byte, out: Array<Any?>) {
            // Builds a name of size * 2 + 1 bytes. The first byte comes from step alone, and each
            // later byte subtracts the next entry of the byte table from the previous value.
            var value = step * 7 + 114
            // The table position starts from seed and is advanced before each read, so seed
            // decides which table entries are used.
            var position = seed + 4
            var index = -1
            val bytes = methodNameBytes
            // With size n the name has 2n + 1 bytes, so it always has at least one byte for a
            // non-negative size.
            val length = size * 2 + 1
            val decoded = ByteArray(length)
            val last = length - 1
            // When there is no byte table, the starting value is shifted down by the starting
            // position instead.
            if (bytes == null) {
                value -= position
            }
            // The exit check comes before any table read, so the last byte is written without
            // reading another entry.
            while (true) {
                index++
                decoded[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte becomes the low half of a char
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    // Returns only after the last byte is written; out[0] then holds the name used
                    // for the reflective method lookup.
                    return
                }
                // Each step subtracts a table byte, and the result is stored in the next slot as a
                // truncated byte.
                value -= bytes!![position]
            }
        }
    }

}
