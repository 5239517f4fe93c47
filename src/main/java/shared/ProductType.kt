package shared

/** The bank's products: the loan products whose documents the banners ask for, and those the products screen opens. */
enum class ProductType {
    CREDIT_CARD,
    OVERDRAFT,
    SAVINGS,

    LOAN,
    RCA,
    KIDDO,
    INVESTMENTS,
    OFFER_OVD,
    OFFER_CC,
    INCREASE_OVD,
    INCREASE_CC,
}
