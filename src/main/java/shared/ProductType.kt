package shared

/** The loan products whose documents the banners ask for. */
enum class ProductType {
    CREDIT_CARD,
    OVERDRAFT,
    SAVINGS,
}
