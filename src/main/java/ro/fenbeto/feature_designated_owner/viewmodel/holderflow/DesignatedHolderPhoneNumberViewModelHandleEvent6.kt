/*
 * Filters submit results, passing only when the first dispatch check is false,
 * AsyncValue.isComplete holds and the second dispatch check is false.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow

import domain.AsyncValue
import domain.SubmitResult

internal object DesignatedHolderPhoneNumberViewModelHandleEvent6 :
    Function1<AsyncValue<SubmitResult>, Boolean> {
    override fun invoke(it: AsyncValue<SubmitResult>): Boolean {
        // Evaluation short-circuits, so isComplete and the second dispatch run only when the first
        // check returns false.
        return !(AsyncValue.dispatch(arrayOf<Any?>(it), 954340017, -954340017, System.identityHashCode(it)) as Boolean) &&
            AsyncValue.isComplete(it) &&
            !(AsyncValue.dispatch(arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean)
    }
}
