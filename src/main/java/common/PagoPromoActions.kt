package common

/** What the Pago promo screen asks of its view model. */
interface PagoPromoActions {
    fun markPromoAsShown()
}
