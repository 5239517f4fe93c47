package common

/** The offer category values that the code names. */
enum class OfferCategory {
    FITBIT,
    SHOP
}
