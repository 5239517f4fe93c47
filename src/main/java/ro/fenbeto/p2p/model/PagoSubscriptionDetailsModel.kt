/*
 * Carries a subscription's identifiers, amount, details and date; only amount may be null.
 */
package ro.fenbeto.p2p.model

import org.parceler.Parcel

@Parcel
class PagoSubscriptionDetailsModel(
    var uuid: String,
    var cardInstanceUuid: String,
    var amount: String?,
    var details: String,
    val date: String,
)
