package common

/** Data model of the Pago promo screen; the screen re-reads it once the promo is marked as shown. */
class PagoPromoDataModel
