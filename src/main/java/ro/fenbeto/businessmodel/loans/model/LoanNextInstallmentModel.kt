package ro.fenbeto.businessmodel.loans.model

/** A loan's next installment, as the loans tab's handlers name it; nothing built reads its fields yet. */
class LoanNextInstallmentModel
