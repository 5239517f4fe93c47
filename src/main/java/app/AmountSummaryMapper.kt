/*
 * Converts an AmountData into an AmountSummary by copying its three amounts and getting two
 * optional strings from the dispatch calls on the breakdown and on the data. It also gathers the
 * range bounds and the breakdown's parts and terms into an AmountLimits.
 */
package app

import java.math.BigDecimal

object AmountSummaryMapper {

    @JvmStatic
    fun toSummary(binds: AmountData): AmountSummary {
        val baseAmount: BigDecimal = binds.baseAmount
        val extraAmount: BigDecimal = binds.extraAmount
        val totalAmount: BigDecimal = binds.totalAmount
        val breakdown: AmountBreakdown = binds.breakdown
        // Each dispatch call gets its object in a one-element array plus that object's identity
        // hash, and its result may be null.
        val breakdownText = AmountBreakdown.dispatch(arrayOf<Any?>(breakdown), -798262565, 798262565,
            System.identityHashCode(breakdown)) as String?
        val text = AmountData.dispatch(arrayOf<Any?>(binds), -1807719769, 1807719769,
            System.identityHashCode(binds)) as String?
        val limits = AmountLimits(binds.minAmount, binds.maxAmount, binds.stepAmount, binds.breakdown.principal,
            binds.breakdown.interest, binds.breakdown.fee, binds.breakdown.tax, binds.breakdown.minTerm,
            binds.breakdown.maxTerm)
        return AmountSummary(baseAmount, extraAmount, totalAmount, breakdownText, text, limits)
    }
}
