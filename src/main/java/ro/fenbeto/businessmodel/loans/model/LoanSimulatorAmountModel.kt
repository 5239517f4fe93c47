package ro.fenbeto.businessmodel.loans.model

import java.math.BigDecimal
import org.parceler.Parcel

/** The amount range a loan simulation accepts: the smallest and largest amount, and their currency. */
@Parcel
data class LoanSimulatorAmountModel(
    val minValue: BigDecimal,
    val maxValue: BigDecimal,
    val ccy: String
) {
    companion object {
        /** The range before the simulator data is loaded: zero to zero, no currency. */
        @JvmStatic
        fun empty(): LoanSimulatorAmountModel = LoanSimulatorAmountModel(BigDecimal.ZERO, BigDecimal.ZERO, "")

        /** The same range as [empty]; the simulator data model starts with it. */
        @JvmStatic
        fun createDefault(): LoanSimulatorAmountModel = empty()
    }
}
