/*
 * Handles the biometric activity result for one card. Only on RESULT_OK does it read the selected
 * BlockReason from the fragment's BlockCardViewModel. The general flow then sends a BlockCard
 * event, and other flows send ChangeCardStatus with the BLOCKED lock state. Any other result code
 * sends nothing.
 */
package o

import common.CardDetails

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult

class BlockCardResultLambda(
    private val flow: CardFlow,
    private val fragment : BlockCardFragment,
    private val card: CardDetails
) :
    (ActivityResult) -> Unit {
    override fun invoke(activityResult: ActivityResult) {
        onResult(activityResult)
    }

    fun onResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            if (flow == CardFlow.GENERAL) {
                // The dispatch call returns this fragment's view model. The casts require a
                // BlockCardViewModel whose selected reason is a BlockReason.
                fragment.onEvent().invoke(
                    BlockCardContract.Event.BlockCard(
                        (BaseBiometricFragment.dispatch(arrayOf<Any?>(fragment), -1157186570, 1157186579, System.identityHashCode(fragment)) as BlockCardViewModel).selectedReason().value() as BlockReason,
                        card
                    )
                )
            } else {
                // Non-general flows convert the reason to a card status with cardStatus() before
                // pairing it with the card.
                fragment.onEvent().invoke(
                    BlockCardContract.Event.ChangeCardStatus(
                        ((BaseBiometricFragment.dispatch(arrayOf<Any?>(fragment), -1157186570, 1157186579, System.identityHashCode(fragment)) as BlockCardViewModel).selectedReason().value() as BlockReason).cardStatus(),
                        card,
                        CardLockState.BLOCKED
                    )
                )
            }
        }
    }
}
