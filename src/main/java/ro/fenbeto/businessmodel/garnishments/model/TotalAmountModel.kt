package ro.fenbeto.businessmodel.garnishments.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** An amount still owed under a garnishment, in one currency. */
@Parcel
data class TotalAmountModel @ParcelConstructor constructor(
    val totalAmount: Double,
    val totalAmountCcy: String
)
