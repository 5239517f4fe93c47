package app.pago.rca.data.dto

/** One entry of the saved offers calendar (rca/calendar). Nothing in the tree reads its fields, so none are written. */
class SavedOffersCalendarDto
