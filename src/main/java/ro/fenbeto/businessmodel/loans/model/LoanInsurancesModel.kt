package ro.fenbeto.businessmodel.loans.model

/** The insurances of a loan account, as the insurances request of the loan returns them. */
data class LoanInsurancesModel(
    val loanInsurances: List<LoanInsuranceModel> = emptyList()
)
