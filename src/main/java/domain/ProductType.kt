package domain

/** The product type values that the app tells apart. */
enum class ProductType {
    ACCOUNT,
    CARD,
    CREDIT_CARD,
    DEPOSITS,
}
