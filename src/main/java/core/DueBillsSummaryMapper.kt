/*
 * Builds a due-bills summary from provider locations. Bills come only from locations that are
 * checked and allowed to show their bills. A bill is kept when it is rejected, unpaid or partially
 * paid and still has an amount due. The kept bills are counted, their due amounts are summed into
 * a RON total, and the original location list is returned with the summary.
 */
package core

import java.math.BigDecimal
import ro.fenbeto.commons.model.BillModel
import shared.BillStatus
import ro.fenbeto.feature_pago.model.ProviderLocationModel

object DueBillsSummaryMapper {

    @JvmStatic
    fun buildBillSummary(output: List<ProviderLocationModel>): DueBillsSummary {
        val billsFromOpResponse: List<BillModel> = output
            .filter { it.isChecked && it.canShowLocationBills }
            .map { it.bills }
            .flatten()
            .filter { it ->
                (it.status == BillStatus.REJECTED
                        || it.status == BillStatus.NOT_PAID
                        || it.status == BillStatus.PARTIALLY_PAID)
                        && it.hasAmountDue()
            }

        // The total starts at zero, so no matching bills gives a count of 0 and a zero total. For
        // example, dues of 10.50 and 4.25 give 14.75.
        var totalAmountDue = BigDecimal.ZERO
        billsFromOpResponse.forEach {
            totalAmountDue = totalAmountDue.add(it.amountDue)
        }
        return DueBillsSummary(
            billsFromOpResponse.size,
            AmountMapper.fromBigDecimal(totalAmountDue),
            CurrencyCode.RON,
            output
        )
    }
}
