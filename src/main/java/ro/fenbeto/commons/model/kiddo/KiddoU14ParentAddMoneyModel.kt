package ro.fenbeto.commons.model.kiddo

import org.parceler.Parcel
import org.parceler.ParcelConstructor
import shared.AddMoneyState
import shared.AddMoneyType

/** A transfer of money between a parent's card and the card of a child under fourteen. */
@Parcel
data class KiddoU14ParentAddMoneyModel @ParcelConstructor constructor(
    val childCardUuid: String?,
    val childCardInstanceUuid: String?,
    val childCardCurrency: String?,
    val childCardScheme: AddMoneyType?,
    val childCardImageUrl: String?,
    val childCardStatus: AddMoneyState?,
    val parentCardUuid: String?,
    val parentCardInstanceUuid: String?,
    val parentCardImageUrl: String?,
    val parentCardScheme: AddMoneyType?,
    val amount: String?,
    val transferDetail: String?
)
