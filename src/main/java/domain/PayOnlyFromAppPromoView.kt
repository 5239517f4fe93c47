package domain

/** The data model of the promo screen that tells the user to pay only from the app. */
open class PayOnlyFromAppPromoView
