package ro.fenbeto.businessmodel.loans.model

import org.parceler.Parcel

/** One installment of a loan's repayment schedule. */
@Parcel
data class LoanRepaymentScheduleModel(
    val paymentDate: String = "",
    val amount: Double = 0.0,
    val totalLock: Double = 0.0,
    val lockRelease: Double = 0.0,
    val totalLoanAmount: Double = 0.0,
    val ibanDestinatar: String = "",
    val outstandingPrincipal: Double = 0.0,
    val currencyId: String = "",
    val debtService: Double = 0.0,
    val outstandingLoanBalance: Double = 0.0,
    val outstandingInterest: Double = 0.0,
    val paymentNo: String = "",
)
