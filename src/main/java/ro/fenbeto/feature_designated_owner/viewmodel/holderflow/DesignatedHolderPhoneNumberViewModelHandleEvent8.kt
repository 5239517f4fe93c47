/*
 * Maps a submit result to a ResultReceived effect carrying the value from it.get(); no completion
 * check is made here.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow

import domain.AsyncValue
import domain.DesignatedHolderPhoneNumberContract
import domain.SubmitResult

internal object DesignatedHolderPhoneNumberViewModelHandleEvent8 :
    Function1<AsyncValue<SubmitResult>, DesignatedHolderPhoneNumberContract.Effect> {
    override fun invoke(it: AsyncValue<SubmitResult>): DesignatedHolderPhoneNumberContract.Effect {
        return DesignatedHolderPhoneNumberContract.Effect.ResultReceived(it.get())
    }
}
