/*
 * Applies the outcome of a phone-number check to the state. The boolean from it.get() fills slot 4
 * and decides whether the phone field in slot 6 shows an error. The trimmed text is written back
 * in both branches, so the entered number stays visible next to the error.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow

import domain.AsyncValue
import domain.DesignatedHolderPhoneNumberState
import domain.InputError
import domain.InputFieldState

internal class DesignatedHolderPhoneNumberViewModelValidatePhoneNumber1(val phoneNumberTrimmedText: String) :
    Function2<DesignatedHolderPhoneNumberState, AsyncValue<Boolean>, DesignatedHolderPhoneNumberState> {
    override fun invoke(prev: DesignatedHolderPhoneNumberState, it: AsyncValue<Boolean>): DesignatedHolderPhoneNumberState {
        val newState: DesignatedHolderPhoneNumberState
        if (it.get()) {
            // Mask 943 is 1023 minus 16 and 64, the bits of slots 4 and 6, the only slots given
            // values in either branch.
            newState = DesignatedHolderPhoneNumberState.copyDefault(
                prev, null, null, null, null,
                AsyncValue(
                    value = true
                ),
                null,
                AsyncValue(
                    value = InputFieldState(text = phoneNumberTrimmedText, isError = false)
                ),
                null, null, null, 943
            )
        } else {
            // This local holds the phone-number error, not a name error, and it reaches the field
            // through browserOpenButton.
            val invalidName = InputError.INVALID_PHONE_NUMBER_DESIGNATED_HOLDER
            newState = DesignatedHolderPhoneNumberState.copyDefault(
                prev, null, null, null, null,
                AsyncValue(
                    value = false
                ),
                null,
                AsyncValue(
                    value = InputFieldState(text = phoneNumberTrimmedText, isError = true, browserOpenButton = invalidName)
                ),
                null, null, null, 943
            )
        }
        return newState
    }

}
