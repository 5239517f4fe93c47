/*
 * Passes a submit result exactly when the first dispatch check from HandleEvent6 is false, without
 * its completion or second check.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow

import domain.AsyncValue
import domain.SubmitResult

internal object DesignatedHolderPhoneNumberViewModelHandleEvent7 :
    Function1<AsyncValue<SubmitResult>, Boolean> {
    override fun invoke(it: AsyncValue<SubmitResult>): Boolean {
        return !(AsyncValue.dispatch(arrayOf<Any?>(it), 954340017, -954340017, System.identityHashCode(it)) as Boolean)
    }
}
