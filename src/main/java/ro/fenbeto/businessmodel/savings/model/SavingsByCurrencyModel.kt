package ro.fenbeto.businessmodel.savings.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** The savings held in one currency: how many products there are and the products themselves. */
@Parcel
data class SavingsByCurrencyModel @ParcelConstructor constructor(
    val currency: String,
    val count: Int,
    val deposits: DepositsResponseModel
)
