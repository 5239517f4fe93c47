/*
 * Puts the given trimmed text into a PhoneNumberState as its phone number and resets isValidNumber
 * to false.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.Field
import domain.OneOffUiEvent
import domain.PhoneNumberState

internal class OnboardingPhoneNumberHandleEvent4(
    private val phoneNumberTrimmedText: String,
) : (PhoneNumberState) -> PhoneNumberState {
    override fun invoke(stream: PhoneNumberState): PhoneNumberState {
        // Other state fields, such as countryHint and countries, carry over unchanged.
        return stream.copy(
            phoneNumber = Field(
                OneOffUiEvent(phoneNumberTrimmedText, false)
            ),
            isValidNumber = Field(false),
        )
    }
}
