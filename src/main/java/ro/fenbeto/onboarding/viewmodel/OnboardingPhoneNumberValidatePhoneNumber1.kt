/*
 * Combines a trimmed phone number with an availability result. The returned state always holds
 * that text as its phone number, and isValidNumber mirrors available.value.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.Field
import domain.OneOffUiEvent
import domain.PhoneNumberState

internal class OnboardingPhoneNumberValidatePhoneNumber1(
    private val phoneNumberTrimmedText: String,
) : (PhoneNumberState, Field<Boolean>) -> PhoneNumberState {
    override fun invoke(stream: PhoneNumberState, available: Field<Boolean>): PhoneNumberState {
        // Both branches store the same phoneNumber and differ only in isValidNumber, so true gives
        // Field(true) and false gives Field(false).
        return if (available.value) {
            stream.copy(
                phoneNumber = Field(
                    OneOffUiEvent(phoneNumberTrimmedText, false)
                ),
                isValidNumber = Field(true),
            )
        } else {
            stream.copy(
                phoneNumber = Field(
                    OneOffUiEvent(phoneNumberTrimmedText, false)
                ),
                isValidNumber = Field(false),
            )
        }
    }
}
