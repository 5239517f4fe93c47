/*
 * Writes false into the first state slot once a submit result arrives, undoing the true that
 * HandleEvent5 supplies.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow

import domain.AsyncValue
import domain.DesignatedHolderPhoneNumberState
import domain.SubmitResult

internal object DesignatedHolderPhoneNumberViewModelHandleEvent9 :
    Function2<DesignatedHolderPhoneNumberState, AsyncValue<SubmitResult>, DesignatedHolderPhoneNumberState> {
    override fun invoke(
        prevState: DesignatedHolderPhoneNumberState,
        it: AsyncValue<SubmitResult>
    ): DesignatedHolderPhoneNumberState {
        // The result parameter is never read, and mask 1022 clears only bit 0, the one slot given
        // a value.
        return DesignatedHolderPhoneNumberState.copyDefault(
            prevState,
            AsyncValue(
                value = false
            ),
            null, null, null, null, null, null, null, null, null, 1022
        )
    }
}
