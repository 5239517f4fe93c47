package domain

/** The kinds of asset-management documents that the funds PDF screen opens. */
enum class FundDocumentType {
    PORTFOLIO_YEAR,
    COSTS_EX_POST,
    LAST_OPERATION,
    EXTRAS,
    BROKERAGE_CONTRACT,
    INFO,
}
