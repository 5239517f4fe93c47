/*
 * Holds one car insurance offer in the form the screens use, built from the network DTO by the
 * secondary constructor. Because it is @Parcelize, a whole offer can travel between screens inside
 * a Bundle. Only initialPrice and insurerAdditionalInfo may be null; every other field must be
 * present.
 */
package app.pago.rca.domain.models.rca

import android.os.Parcelable
import app.pago.rca.data.dto.RcaOfferDto
import kotlinx.parcelize.Parcelize

/** A car insurance offer as the offer screens show it: the insurer, the price and the terms of the offer. */
@Parcelize
data class RcaOfferModel(
    val uuid: String,
    val name: String,
    val price: Double,
    val discharge: Double,
    val directExpenseAccount: Boolean,
    val pid: String,
    val infoCv: String,
    val insurerOfferId: String,
    val insurerClass: String,
    val insurerCommission: Double,
    val logoUrl: String,
    val calculatedCommission: Double,
    val offerValidity: String,
    val referencePremium: Double,
    val distributionExpenses: Double,
    val installmentPayment: String,
    val order: Int,
    val shouldHighlight: Boolean,
    val initialPrice: Double?,
    val insurerAdditionalInfo: String?,
) : Parcelable {

    /**
     * Copies each DTO field into the property of the same name, with no conversion or defaults. A
     * field added to the model must also be mapped here, or this call will not compile. A null
     * initialPrice stays null.
     */
    constructor(dto: RcaOfferDto) : this(
        uuid = dto.uuid,
        name = dto.name,
        price = dto.price,
        discharge = dto.discharge,
        directExpenseAccount = dto.directExpenseAccount,
        pid = dto.pid,
        infoCv = dto.infoCv,
        insurerOfferId = dto.insurerOfferId,
        insurerClass = dto.insurerClass,
        insurerCommission = dto.insurerCommission,
        logoUrl = dto.logoUrl,
        calculatedCommission = dto.calculatedCommission,
        offerValidity = dto.offerValidity,
        referencePremium = dto.referencePremium,
        distributionExpenses = dto.distributionExpenses,
        installmentPayment = dto.installmentPayment,
        order = dto.order,
        shouldHighlight = dto.shouldHighlight,
        initialPrice = dto.initialPrice,
        insurerAdditionalInfo = dto.insurerAdditionalInfo,
    )
}
