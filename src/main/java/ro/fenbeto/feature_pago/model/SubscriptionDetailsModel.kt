/*
 * Holds a subscription's current billing state and its next-period plan, and turns the billing
 * frequency into a localized label through StringProvider. The var fields can be reassigned after
 * construction, while the trial, next-subscription and renewal values stay fixed.
 */
package ro.fenbeto.feature_pago.model

import java.math.BigDecimal

import shared.SubscriptionType
import shared.PaymentStatus
import shared.Frequency
import shared.StringProvider

import org.parceler.Parcel

import ro.fenbeto.pay.R

@Parcel
data class SubscriptionDetailsModel(
    var subscriptionType: SubscriptionType,
    var amount: BigDecimal,
    var status: PaymentStatus,
    var frequency: Frequency,
    var nextPaymentDate: String,
    var cardInstanceUuid: String?,

    val trialPeriod: Boolean,
    val hadTrial: Boolean,

    val nextSubscriptionType: SubscriptionType,
    val nextSubscriptionAmount: BigDecimal,

    val renewal: Boolean,
) {
    /**
     * Recomputed on every read, so a changed frequency gives a new label. It is declared in the
     * body, so equals and hashCode ignore it.
     */
    val frequencyString: String
        get() {
            // This when has no else branch, so as an expression it must cover every Frequency
            // case.
            return when (frequency) {
                Frequency.MONTHLY -> {
                    StringProvider.getString(R.string.pago_subscription_details_monthly_frequency)
                }

                Frequency.YEARLY -> {
                    StringProvider.getString(R.string.pago_subscription_details_yearly_frequency)
                }
            }
        }

}
