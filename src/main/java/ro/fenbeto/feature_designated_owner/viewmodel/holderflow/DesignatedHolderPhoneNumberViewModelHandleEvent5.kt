/*
 * Supplies true for the first state slot and no other value, the counterpart of HandleEvent9's
 * false.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow

import domain.AsyncValue
import domain.DesignatedHolderPhoneNumberState

internal object DesignatedHolderPhoneNumberViewModelHandleEvent5 :
    Function1<DesignatedHolderPhoneNumberState, DesignatedHolderPhoneNumberState> {
    override fun invoke(prev: DesignatedHolderPhoneNumberState): DesignatedHolderPhoneNumberState {
        // Mask 1022 clears only bit 0, matching the single non-null slot.
        return DesignatedHolderPhoneNumberState.copyDefault(
            prev,
            AsyncValue(
                value = true
            ),
            null, null, null, null, null, null, null, null, null, 1022
        )
    }
}
