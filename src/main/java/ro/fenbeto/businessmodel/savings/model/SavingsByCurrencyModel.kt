package ro.fenbeto.businessmodel.savings.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** The savings held in one currency: the currency's place in the list ([currencyIndex]) and the products themselves. */
@Parcel
data class SavingsByCurrencyModel @ParcelConstructor constructor(
    val currency: String,
    val currencyIndex: Int,
    val deposits: DepositsResponseModel
)
