package o

/**
 * A child's card as the transaction history screen shows it: its id, its name, the key of its kiddo buttons and the
 * colour of its secondary text (from the selected card theme).
 */
data class CardUiModel(
    val cardInstanceUuid: String,
    val name: String?,
    val kiddoButtonsKey: String,
    val secondaryColor: Int? = null,
)
