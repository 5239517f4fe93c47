/*
 * Builds a loan simulator data model from a view model by mapping the selected amount and each
 * simulator entry through their own mappers, and supplies an empty default for every part the view
 * model returns as null.
 */
package app

import ro.fenbeto.businessmodel.loans.model.LoanOriginationInstallmentTypeModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationSimulatorDataModel
import ro.fenbeto.businessmodel.loans.model.LoanSimulatorAmountModel

object LoanSimulatorDataMapper {
    @JvmStatic
    fun toSimulatorDataModel(model: PoaHostViewModel): LoanOriginationSimulatorDataModel {
        val amountSelected = model.amount()?.let {
            SimulatorAmountMapper.toAmountModel(it)
        } ?: LoanSimulatorAmountModel.empty()

        val simulatorEntries = model.entries()?.map {
            SimulatorEntryMapper.toEntryModel(it)
        } ?: emptyList()

        // Installment types pass through unmapped; when they are null, a new empty mutable list is
        // supplied instead.
        return LoanOriginationSimulatorDataModel(
            amountSelected,
            simulatorEntries,
            model.installmentTypes() ?: emptyList<LoanOriginationInstallmentTypeModel>().toMutableList()
        )
    }
}
