package ro.fenbeto.businessmodel.garnishments.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * The details of one garnishment: who ordered it, under which file number and since when, the amounts ordered and
 * still owed (one per currency) and the payments made towards it.
 */
@Parcel
data class GarnishmentDetailsModel @ParcelConstructor constructor(
    val institutionAndBeneficiary: String = "",
    val fileNumber: String = "",
    val garnishmentDate: String = "",
    val totalAmounts: List<TotalAmountModel> = emptyList(),
    val remainingAmounts: List<TotalAmountModel> = emptyList(),
    val payments: List<Payment> = emptyList(),
) {

    /** A payment made towards the garnishment: its [amount] in [currency], by [paymentMethod], on [date] (epoch millis). */
    @Parcel
    data class Payment @ParcelConstructor constructor(
        val amount: Double,
        val currency: String,
        val paymentMethod: String,
        val date: Long,
    )
}
