/*
 * Maps each payment action emission to a pair: the persisted unlock-and-pay flag, and whether the
 * action carries no payment method. Each mapped value also writes the flag back to preferences as
 * a side effect.
 */
package o

import domain.DataState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CaptureResultFaceUploadVideo @InjectConstructor constructor(
    private val actionSource: PaymentActionSource,
    private val preferences: PaymentPreferences
) : StateSource<Pair<Boolean, Boolean>>() {

    override fun observeState(): Flow<DataState<Pair<Boolean, Boolean>>> =
        actionSource.observeActions().map { state ->
            // A known payment method overrides the stored unlock-and-pay flag; otherwise the stored value is written back.
            val validPortrait = when (state.data?.paymentMethod) {
                PaymentMethod.UNLOCK_AND_PAY.toString() -> true
                PaymentMethod.PAY_ONLY_FROM_APP.toString() -> false
                else -> preferences.isUnlockAndPay()
            }
            preferences.setUnlockAndPay(validPortrait)
            // True for a null or empty method; e.g. a null method leaves the stored flag unchanged
            // and yields (stored, true).
            val isPortraitVisible = state.data?.paymentMethod.isNullOrEmpty()
            // The first value is read back from preferences after the write, not taken from the
            // local result.
            val pair = Pair(preferences.isUnlockAndPay(), isPortraitVisible)
            DataState(pair)
        }

    /**
     * Both values false until the flow emits.
     */
    override val defaultPair: Pair<Boolean, Boolean>
        get() = Pair(first = false, second = false)

    override fun transform(state: Pair<Boolean, Boolean>): Pair<Boolean, Boolean> = state
}
