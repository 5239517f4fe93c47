/*
 * Picks UNLOCK_AND_PAY when unlock is available, else PAY_ONLY_FROM_APP, and returns the
 * repository's update flow for that mode.
 */
package common

import kotlinx.coroutines.flow.Flow

internal class OfferUnlockFlow @Injectable constructor(
    private val authRepository: AuthRepository,
    private val offerUnlock: OfferUnlockSettings,
) : FlowUseCase<Void>() {

    override fun build() = Unit

    override fun execute(): Flow<Resource<Void>> {
        val type = if (offerUnlock.isUnlockAvailable()) {
            PaymentMode.UNLOCK_AND_PAY
        } else {
            PaymentMode.PAY_ONLY_FROM_APP

        }
        // The request carries the mode's toString text.
        return authRepository.updatePaymentMode(PaymentModeRequest(type.toString()))
    }

    override fun onResult(result: Void) {
    }
}
