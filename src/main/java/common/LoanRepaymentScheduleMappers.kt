package common

import ro.fenbeto.businessmodel.loans.model.LoanRepaymentScheduleModel
import ro.fenbeto.businessmodel.loans.model.LoanRepaymentSchedulesModel

/**
 Maps [LoanRepaymentSchedulesResponse] to [LoanRepaymentSchedulesModel].
 */
fun LoanRepaymentSchedulesResponse.toModel(): LoanRepaymentSchedulesModel =
    LoanRepaymentSchedulesModel(
        name = this.name().orEmpty(),
        loanRepaymentSchedules = this.schedules().map { it.toModel() })

/**
 Maps [LoanRepaymentScheduleResponse] to [LoanRepaymentScheduleModel].
 */
fun LoanRepaymentScheduleResponse.toModel(): LoanRepaymentScheduleModel =
    LoanRepaymentScheduleModel(
        paymentDate = this.paymentDate().orEmpty(),
        amount = (LoanRepaymentScheduleResponse.dispatch(arrayOf<Any?>(this), -1479045687, 1479045688,
            System.identityHashCode(this)) as Double?) ?: 0.0,
        totalLock = this.totalLock()?.toDouble() ?: 0.0,
        lockRelease = this.lockRelease()?.toDouble() ?: 0.0,
        totalLoanAmount = this.totalLoanAmount()?.toDouble() ?: 0.0,
        ibanDestinatar = this.ibanDestinatar().orEmpty(),
        outstandingPrincipal = this.outstandingPrincipal()?.toDouble() ?: 0.0,
        currencyId = this.currencyId().orEmpty(),
        debtService = (LoanRepaymentScheduleResponse.dispatch(arrayOf<Any?>(this), 601192362, -601192362,
            System.identityHashCode(this)) as Double?) ?: 0.0,
        outstandingLoanBalance = this.outstandingLoanBalance()?.toDouble() ?: 0.0,
        outstandingInterest = this.outstandingInterest()?.toDouble() ?: 0.0,
        paymentNo = this.paymentNo().orEmpty()
    )
