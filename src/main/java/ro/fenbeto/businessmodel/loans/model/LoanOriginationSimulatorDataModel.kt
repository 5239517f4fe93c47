/*
 * Data holder for the loan simulator's amount and its lists of interest-type and installment-type
 * options, marked for Parceler so it can cross Android component boundaries.
 */
package ro.fenbeto.businessmodel.loans.model

import org.parceler.Parcel

@Parcel
data class LoanOriginationSimulatorDataModel(
    val amount: LoanSimulatorAmountModel,
    val interestType: List<LoanOriginationInterestTypeModel>,
    val installmentType: List<LoanOriginationInstallmentTypeModel>,
) {
    companion object {
        /**
         * Gives a default amount and two empty lists, so neither list starts out null.
         */
        fun createDefault(): LoanOriginationSimulatorDataModel {
            return LoanOriginationSimulatorDataModel(
                LoanSimulatorAmountModel.createDefault(),
                emptyList(),
                emptyList<LoanOriginationInstallmentTypeModel>().toMutableList()
            )
        }
    }
}
