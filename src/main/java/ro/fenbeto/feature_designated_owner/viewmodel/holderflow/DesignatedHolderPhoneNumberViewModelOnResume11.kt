/*
 * Stores a value captured at resume into the third slot of the screen state.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow

import domain.AsyncValue
import domain.DesignatedHolderPhoneNumberState

internal class DesignatedHolderPhoneNumberViewModelOnResume11(val value: String?) :
    Function1<DesignatedHolderPhoneNumberState, DesignatedHolderPhoneNumberState> {
    override fun invoke(it: DesignatedHolderPhoneNumberState): DesignatedHolderPhoneNumberState {
        // A null value becomes the empty string, so the slot always wraps a non-null String; mask
        // 1019 is 1023 minus 4, the bit of slot 2.
        return DesignatedHolderPhoneNumberState.copyDefault(
            it,
            null,
            null,
            AsyncValue(
                value = (value ?: "")
            ),
            null, null, null, null, null, null, null, 1019
        )
    }
}
