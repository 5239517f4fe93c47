package domain

/** What the pay-only-from-the-app promo screen asks of its view model. */
interface PayOnlyFromAppPromoCallbacks {
    /** Records that the promo was shown, so that it is not shown again. */
    fun markPaymentPromoAsShown()
}
