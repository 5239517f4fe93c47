package domain

/** What the unlock-and-pay promo screen asks of its view model. */
interface UnlockAndPayPromoCallbacks {
    /** Records that the promo was shown, so that it is not shown again. */
    fun markPaymentPromoAsShown()
}
