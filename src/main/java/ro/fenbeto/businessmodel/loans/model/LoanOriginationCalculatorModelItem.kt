/*
 * Immutable value of eight Double amounts or rates and four Strings, marked with Parceler's
 * @Parcel annotation so it can be sent through Android Parcels.
 */
package ro.fenbeto.businessmodel.loans.model

import org.parceler.Parcel

@Parcel
data class LoanOriginationCalculatorModelItem constructor(
               val installment: Double,
               val interestRate: Double,
               val dae: Double,
               val totalLoanPayment: Double,
               val analysisCommission: Double,
               val rnpmCommission: Double,
               val insuranceFee: Double,
               val insuranceRate: Double,
               val repaymentSchedulePdf: String,
               val imageId : String,
               val loanDescription : String,
               val creditSecuredDescription: String) {

    companion object {

        /**
         * Builds a new instance with every number 0.0 and every string empty, for callers that
         * need a non-null item.
         */
        fun empty() : LoanOriginationCalculatorModelItem {
            return LoanOriginationCalculatorModelItem(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, "", "", "",  "")
        }
    }

}
