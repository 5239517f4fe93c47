package domain

import ro.fenbeto.commons.model.InstantPaymentModel
import shared.ViewState

/** The transfer iban state: the fields that its view model sets and its screen reads. */
data class TransferIbanState(
    val transferDetails: StateField<Boolean> = StateField(false),
    val ibanField: StateField<Any?> = StateField(null),
    val alias: Any? = null,
    val addToContacts: Any? = null,
    val isValidated: StateField<Any?> = StateField(null),
    val loadingEnrollment: StateField<Boolean> = StateField(false),
    val royalties: StateField<Any?> = StateField(null),
    val paymentField: StateField<InstantPaymentModel?> = StateField(null),
    val senderNameField: StateField<TextInputEvent> = StateField(TextInputEvent(text = null)),
    val descriptionField: StateField<TextInputEvent> = StateField(TextInputEvent(text = null)),
    val serviceField: StateField<String?> = StateField(null),
    val isResendFlow: StateField<Boolean> = StateField(false),
    val pendingPrompt: StateField<String> = StateField(""),
    val pendingText: StateField<String> = StateField(""),
    val ibanValid: StateField<Boolean> = StateField(false),
) : ViewState
