/*
 * Turns offer input into nested view state. toWindowState copies the code, label and active flag,
 * and hands the amounts to buildCommissionState. That method converts each commission and adds a
 * loading view built by buildLoadingView from the same source's amount holder. Missing amounts
 * become zero.
 */
package offer

import java.math.BigDecimal

object LoadingViewMapper {
    @JvmStatic
    fun toWindowState(listener: OfferInput): WindowState {
        val code = listener.code
        val label = listener.label
        val isActive = listener.isActive
        return WindowState(buildCommissionState(listener.amountsSource), code, label, isActive)
    }

    @JvmStatic
    fun buildCommissionState(source: OfferAmounts): CommissionState {
        val code = source.code
        val commissions = source.commissions
        // A null list yields one zero-amount STANDARD item, while an empty list yields no items.
        if (commissions == null) {
            return CommissionState(code, listOf(CommissionItem(BigDecimal.ZERO, WaitingMessageType.STANDARD)), buildLoadingView(source.amountHolder()))
        }
        // Sized to the input so there is one output item per commission, in input order.
        val mappedCommissions = ArrayList<CommissionItem>(commissions.size)
        for (commission in commissions) {
            val amount = commission.amount?.parse()
                ?: BigDecimal.ZERO
            val type = commission.type ?: ""
            var enumValue: WaitingMessageType? = null
            // Matching is by exact, case-sensitive enum name, so "standard" resolves only through
            // the fallback.
            for (entry in WaitingMessageType.values()) {
                if (entry.name == type) {
                    enumValue = entry
                    break
                }
            }
            // Unknown types fall back to STANDARD.
            val resolvedType = enumValue ?: WaitingMessageType.STANDARD
            mappedCommissions.add(CommissionItem(amount, resolvedType))
        }
        return CommissionState(code, mappedCommissions, buildLoadingView(source.amountHolder()))
    }

    @JvmStatic
    fun buildLoadingView(companion: AmountDetails): LoadingViewData {
        val commissions = AmountDetails.commissionsList(arrayOf<Any?>(companion), -710387177, 710387177, System.identityHashCode(companion)) as List<*>
        val amountText = companion.amount
        val amount = amountText?.parse() ?: BigDecimal.ZERO
        // Null label, text, code and note become empty strings.
        return LoadingViewData(commissions, amount, companion.label.orEmpty(), companion.text.orEmpty(), companion.code.orEmpty(), companion.note.orEmpty())
    }
}
