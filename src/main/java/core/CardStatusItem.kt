package core

/** One card as the all-cards screen lists it: its statuses, its type and the text shown with it. */
data class CardStatusItem(
    val masterDataCardStatus: String?,
    val ascomCardStatus: String?,
    val cardType: String?,
    val text: String,
)
