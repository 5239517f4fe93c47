package ro.fenbeto.businessmodel.subscriptions.model

import org.parceler.Parcel

/**
 * The subscription that the details screen shows: the card it is paid with, the merchant (name,
 * type, logo and web site) and the status of its recurring payment.
 */
@Parcel
data class SubscriptionsDetailsCarrierModel(
    val cardInstanceUuid: String,
    val merchant: String?,
    val merchantType: String,
    val merchantLogo: String?,
    val merchantWebSite: String?,
    val paymentRecurrenceStatus: String?,
) {
    companion object {
        /** The model before a subscription is handed to the screen: every text empty. */
        @JvmStatic
        fun empty(): SubscriptionsDetailsCarrierModel =
            SubscriptionsDetailsCarrierModel("", "", "", "", "", "")
    }
}
