package app.pago.rca.domain.models.rca.savedOffers

import java.util.Date

/**
 * One row of the saved offers calendar: the current offers or one earlier request. [title] names the row,
 * [subtitle] holds the period of the saved offers (empty for the current offers) and [date] the day the offers
 * start; [onClick] runs when the row is tapped.
 */
data class SavedOffersCalendarListItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val date: Date,
    val onClick: () -> Unit,
)
