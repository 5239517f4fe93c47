package domain

/** The data model of the promo screen that tells the user to unlock the phone and pay. */
open class UnlockAndPayPromoView
