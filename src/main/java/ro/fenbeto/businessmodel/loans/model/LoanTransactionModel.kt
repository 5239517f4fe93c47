package ro.fenbeto.businessmodel.loans.model

import org.parceler.Parcel

/**
 * One transaction of a loan account, as LoanTransactionMapper builds it from the DTO and
 * LoanTransactionModel$$Parcelable writes it (string, string, boolean, string, string, double, string).
 */
@Parcel
data class LoanTransactionModel(
    val transactionId: String,
    val transactionDescription: String,
    val isCredit: Boolean,
    val repaymentDate: String,
    val ccy: String,
    val settledAmount: Double,
    val status: String
)
