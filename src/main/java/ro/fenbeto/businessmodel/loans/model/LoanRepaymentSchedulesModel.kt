package ro.fenbeto.businessmodel.loans.model

import org.parceler.Parcel

/** A loan's repayment schedule: its name and its installments in order. */
@Parcel
data class LoanRepaymentSchedulesModel(
    val name: String = "",
    val loanRepaymentSchedules: List<LoanRepaymentScheduleModel> = emptyList(),
)
