package app.pago.rca.domain.models.rca.savedOffers

import domain.DateFormatter
import domain.toDate

/**
 * One earlier offers request of a car, as the saved offers calendar lists it: the request ([requestUuid]), the day
 * it was made ([date]), the period the offers were asked for ([period]) and the day they start ([offersStartDate]).
 */
data class SavedOffersCalendarItemModel(
    val requestUuid: String,
    val date: Long,
    val period: Int,
    val offersStartDate: Long,
) {
    /** The calendar row of this request: titled with the day it was made, opening its offers through [onClick]. */
    fun toListItem(onClick: () -> Unit): SavedOffersCalendarListItem =
        SavedOffersCalendarListItem(
            id = requestUuid,
            title = DateFormatter.formatDate(date),
            subtitle = period.toString(),
            date = offersStartDate.toDate(),
            onClick = onClick,
        )
}
