package common

/** The products whose documents the app can show. */
enum class DocumentsProduct {
    CREDIT_CARD,
    OVERDRAFT,
}
