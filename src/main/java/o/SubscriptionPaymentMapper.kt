/*
 * Builds a SubscriptionPaymentModel from a chosen SubscriptionDetails offer, always typed PREMIUM,
 * with the localized premium-plan title and a zero discount; the shorter overload forwards a null
 * reference.
 */
package o

import domain.SubscriptionType

import java.math.BigDecimal
import ro.fenbeto.feature_pago.model.SubscriptionPaymentModel
import ro.fenbeto.pay.R

fun createSubscriptionPayment(featureDetails: SubscriptionDetails, selectedType: SubscriptionType, reference: String?, origin: String): SubscriptionPaymentModel {
    val premiumType = SubscriptionType.PREMIUM
    val title = StringResources.getString(R.string.pago_premium_subscription_plan)
    // The price follows the offer's own billing cycle: YEARLY picks yearlyPrice, any other cycle
    // picks monthlyPrice, and the result is then wrapped in a BigDecimal.
    val price = if (featureDetails.billingCycle == BillingCycle.YEARLY) featureDetails.yearlyPrice else featureDetails.monthlyPrice
    val amount = BigDecimal(price)
    val id = featureDetails.id
    val discount = BigDecimal.ZERO
    val billingCycle = featureDetails.billingCycle
    val sku = featureDetails.sku
    val isFeatured = featureDetails.isFeatured
    val isNew = featureDetails.isNew
    val isRecommended = featureDetails.isRecommended()
    return SubscriptionPaymentModel(selectedType, premiumType, title, amount, id, discount, billingCycle, sku, isFeatured, isNew, isRecommended, origin, reference)
}

/**
 * Callers without a reference get null passed through as the model's reference.
 */
fun createSubscriptionPayment(featureDetails: SubscriptionDetails, selectedType: SubscriptionType, origin: String): SubscriptionPaymentModel {
    return createSubscriptionPayment(featureDetails, selectedType, null, origin)
}
