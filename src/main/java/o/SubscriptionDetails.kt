/*
 * Holds one subscription offer's prices, billing cycle, SKU, display flags and feature set, and
 * exposes the recommended flag and the features through SubscriptionOffer overrides.
 */
package o

import domain.SubscriptionType

class SubscriptionDetails @JvmOverloads public constructor(
    version: Int = 2,
    val monthlyPrice: Double,
    val yearlyPrice: Double,
    val id: String,
    val sortOrder: Int,
    val label: String,
    private val isRecommended: Boolean,
    val isFeatured: Boolean,
    val isNew: Boolean,
    val billingCycle: BillingCycle,
    val sku: String,
    private val description: String?,
    private val features: SubscriptionType,
    isHidden: Boolean = false
) : SubscriptionOffer {

    // The version and hidden flag arguments are ignored; these always start at fixed values.
    private val formatVersion: Int = 2
    private val isHidden: Boolean = false

    override fun isRecommended(): Boolean {
        return this.isRecommended
    }

    override fun getFeatures(): SubscriptionType {
        return this.features
    }
}
