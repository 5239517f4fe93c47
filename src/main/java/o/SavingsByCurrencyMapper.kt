/*
 * Converts a SavingsByCurrencyData into a SavingsByCurrencyModel. It passes currency and count
 * through unchanged and sorts the products into four lists by type, each mapped to its own model.
 * A product whose type matches none of the four is left out, and the summary is converted
 * separately.
 */
package o

import ro.fenbeto.businessmodel.savings.model.DepositsResponseModel
import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

public fun SavingsByCurrencyData.toSavingsByCurrencyModel() : SavingsByCurrencyModel{
    return SavingsByCurrencyModel(
        this.currency(),
        this.count(),
        DepositsResponseModel(
            this.products()
                .filter { it.type() == SavingsProductType.DEPOSITS }
                .map { it.toDepositModel() },

            this.products()
                .filter { it.type() == SavingsProductType.SAVINGS }
                .map { it.toSavingModel() },

            this.products()
                .filter { it.type() == SavingsProductType.OTHERS }
                .map { it.toOtherModel() },

            this.products()
                .filter { it.type() == SavingsProductType.ROUND_UP }
                .map { it.toRoundUpModel() },
            this.summary().toSummaryModel()
        )
    )
}
