/*
 * Builds a live subscription-details model from the subscription info and a price amount chosen
 * for it. load switches on each info emission and stores it in a field. It then picks an amount:
 * the premium price from the price list when the current plan is unlimited and the selected plan
 * is premium, the info's own amount when both plans match, and zero otherwise. A final map
 * combines the stored info with that amount.
 */
package app

import java.math.BigDecimal
import ro.fenbeto.feature_pago.model.SubscriptionDetailsModel

class SubscriptionDetailsSource @InjectConstructor constructor(
private val source : SubscriptionRepository
) : ValueSource<
    SubscriptionDetailsModel
  >() {

private var utils: SubscriptionInfo? = null

override fun load(): LiveValue<SubscriptionDetailsModel> {
    return this.source.subscriptionInfo().switchMap{
        data ->
            this.utils = data;
            when {
                data.currentPlan() == PlanType.UNLIMITED
                    && data.selectedPlan() == PlanType.PREMIUM
                -> this.source
                  .priceList()
                  .map{
                      val amount = this.findAmount(
                          it.planPrices(),
                        PlanType.PREMIUM
                      )
                      return@map amount
                  }

                data.selectedPlan() == data.currentPlan()
                -> LiveValues.of(
                  data.amount(),
                  ValueOrigin.COMPUTED
                )

                else -> LiveValues.of(
                  BigDecimal.ZERO,
                  ValueOrigin.COMPUTED
                )
              }
    }.map{
          // Reads the info saved inside switchMap, so the amount is paired with the latest stored
          // subscription info.
          utils?.let { info -> SubscriptionDetailsMapper.toDetails(info, it!!) }
    }
}

private fun findAmount(
    list: List<PlanPrice>,
    planType: PlanType
): BigDecimal {
    // Uses only the first entry for the plan, and falls back to zero when no entry matches.
    val argument = list.firstOrNull{
        it.planType() == planType
    }
    val amount = when{
        argument?.billingPeriod() == BillingPeriod.YEARLY
        ->
          argument.yearlyPrice()

        argument != null -> {
            argument.regularPrice()
        }
        else
        ->
          BigDecimal.ZERO
      }
    return amount ?: BigDecimal.ZERO
}
}
