/*
 * Updates a PhoneNumberState after a phone number event: it clears the entered number, marks it
 * invalid and stores a country hint read from the event.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.Field
import domain.OneOffUiEvent
import domain.PhoneNumberContract
import domain.PhoneNumberState

internal class OnboardingPhoneNumberHandleEvent3(
    private val event: PhoneNumberContract.PhoneNumberEvent,
) : (PhoneNumberState) -> PhoneNumberState {
    override fun invoke(stream: PhoneNumberState): PhoneNumberState {
        // The cast throws ClassCastException unless the event is a Submit, and the hint is that
        // Submit's value().
        val countryHint = (event as PhoneNumberContract.PhoneNumberEvent.Submit).value()
        return stream.copy(
            phoneNumber = Field(OneOffUiEvent("", false)),
            countryHint = countryHint,
            isValidNumber = Field(false),
        )
    }
}
