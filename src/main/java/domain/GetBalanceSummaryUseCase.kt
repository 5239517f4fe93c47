/*
 * Builds a balance summary for the account named in params(): balances fetched from
 * ProductRepository are filtered, mapped with BalanceMapper and returned with their rate-weighted
 * total. The filtering and summing run inside the map callback on the repository's result.
 */
package domain

import java.math.BigDecimal

class GetBalanceSummaryUseCase @InjectConstructor constructor(
    private val creator: ProductRepository
) : BaseUseCase<BalanceSummaryParams, BalanceSummary>() {
    override fun build(): AsyncResult<BalanceSummary> {
        val accountId = params().accountId()
        return creator.getBalances(accountId).map {
            // Keep only entries with a positive amount and a non-zero rate
            val list = ArrayList<BalanceEntry>()
            val iterator = it.iterator()
            while ((iterator.hasNext())) {

                val element = iterator.next()
                // compareTo treats zero at any scale, such as 0.00, as zero; the amount check also
                // compares by value, so zero or negative amounts are dropped.
                if (element.amount() > BigDecimal.ZERO && element.rate().compareTo(BigDecimal.ZERO) != 0) {
                    list.add(element)
                }
            }
            val filtered = list
            val balances = BalanceMapper.map(filtered)

            BalanceSummary(balances, sumTotal(balances))
        }
    }

    private fun sumTotal(parameter: List<Balance>): BigDecimal {
        // An empty list totals ZERO; dispatched values 10 and 5 with rates 2 and 1 give 25.
        var decimal = BigDecimal.ZERO
        for (item in parameter) {
            // Each balance's value, obtained through the generated dispatcher, weighted by its rate
            decimal = decimal.add(
                (((Balance.dispatch(
                    arrayOf(item),
                    1211983651,
                    -1211983650,
                    System.identityHashCode(item)
                ) )) as BigDecimal).multiply(
                    item.rate()
                )
            )
        }
        return decimal
    }
}
