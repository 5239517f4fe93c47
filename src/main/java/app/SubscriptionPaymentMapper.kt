/*
 * Builds a SubscriptionPaymentModel from subscription attributes and computes a plan's price gap
 * against another price source. The short toPaymentModel passes its String on as the flow name,
 * with a zero BigDecimal and no promo code. Both price paths pick yearly or monthly figures from
 * the attributes' own billing cycle.
 */
@file:JvmName("SubscriptionPaymentMapper")

package app

import java.math.BigDecimal
import ro.fenbeto.feature_pago.model.SubscriptionPaymentModel

fun SubscriptionAttributes.toPaymentModel(typePlan: SubscriptionPlan, promoCodeData: String): SubscriptionPaymentModel {
    return (typePlan.let { it: SubscriptionPlan ->
        toPaymentModel(it, java.math.BigDecimal.ZERO, null, promoCodeData)
    })
}

// The displayed price follows the billing cycle: yearly plans use the yearly price.
fun SubscriptionAttributes.toPaymentModel(plan: SubscriptionPlan, promoCodeData: java.math.BigDecimal, promoCode: String?, flowName: String): SubscriptionPaymentModel = SubscriptionPaymentModel(plan, SubscriptionPlan.UNLIMITED, StringResources.getString(ro.fenbeto.pay.R.string.pago_unlimited_subscription_plan), BigDecimal(if (billingCycle() == BillingCycle.YEARLY) yearlyPrice() else monthlyPrice()), title(), promoCodeData, billingCycle(), description(), isRecommended(), isCurrent(), isAvailable(), flowName, promoCode)

/**
 * Subtracts the source's price for the same cycle from this plan's price. For example, yearly
 * 120.0 against 100.0 gives 20, and the result is negative when the source is higher.
 */
fun SubscriptionAttributes.priceDifference(priceSource: PriceSource): BigDecimal {
    val defaultPrice: Double; val priceOffer: Double
    if (billingCycle() == BillingCycle.YEARLY) {
        defaultPrice = yearlyPrice()
        priceOffer = priceSource.yearlyPrice()
    } else {
        defaultPrice = monthlyPrice()
        priceOffer = priceSource.monthlyPrice()
    }
    // BigDecimal(Double) keeps the double's exact binary value, so the result's scale is whatever
    // that binary value needs.
    return BigDecimal(defaultPrice - priceOffer)
}
