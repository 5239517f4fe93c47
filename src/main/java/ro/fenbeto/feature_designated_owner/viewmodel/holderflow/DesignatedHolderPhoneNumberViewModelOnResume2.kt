/*
 * Yields the Lifecycle.Resumed effect on each call, and since the object holds no state, one
 * instance serves every caller.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow

import domain.DesignatedHolderPhoneNumberContract

internal object DesignatedHolderPhoneNumberViewModelOnResume2 :
    Function0<DesignatedHolderPhoneNumberContract.Effect> {
    override fun invoke(): DesignatedHolderPhoneNumberContract.Effect {
        return DesignatedHolderPhoneNumberContract.Effect.Lifecycle.Resumed
    }
}
