/*
 * When invoked, builds a PensionFundDetails from the bound fund and hands it to the details
 * callback.
 */
package o

import java.math.BigDecimal

internal class FundDetailsClick(private val onDetails : (PensionFundDetails) -> Unit, private val fund : PensionFund) : (() -> Unit) {

  override fun invoke() {
    openDetails();
  }

  fun openDetails() {
    val name = PensionFund.dispatch(arrayOf<Any>(fund), 860973765, -860973764, System.identityHashCode(fund)) as String?
    val amount = fund.amount() ?: BigDecimal.ZERO
    val secondAmount = PensionFund.dispatch(arrayOf<Any>(fund), 861525936, -861525936,
            System.identityHashCode(fund)) as BigDecimal? ?: BigDecimal.ZERO
    onDetails(PensionFundDetails(fund.fundId(), name, amount, secondAmount));
  }

}
