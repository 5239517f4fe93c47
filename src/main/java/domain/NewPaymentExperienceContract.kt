package domain

/** What the screen asks of the new payment experience view model. */
interface NewPaymentExperienceContract {
    fun markNewPaymentExperienceOverlayShown()
}
