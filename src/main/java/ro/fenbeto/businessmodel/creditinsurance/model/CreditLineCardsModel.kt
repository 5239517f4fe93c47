package ro.fenbeto.businessmodel.creditinsurance.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** The customer's cards with a credit line, which a credit insurance can cover. */
@Parcel
data class CreditLineCardsModel @ParcelConstructor constructor(
    val creditLineCards: List<CreditLineCardModel> = emptyList()
)
