package o

import ro.fenbeto.businessmodel.loans.model.LoanOriginationCalculatorModelItem

// Lambda: list size provider
internal class ListSize(private val list: List<LoanOriginationCalculatorModelItem>) : kotlin.jvm.functions.Function0<Int> {
    /**
     * Reads the size on every call instead of capturing it once.
     */
    override fun invoke(): Int = size()

    // Helper: return list size
    fun size(): Int = this.list.size
}
