package core

/** The open-banking transaction details core/CommissionDetails.kt holds (made empty by default); nothing in the tree reads its fields yet. */
class OpenBankingTransactionDetailsModel
