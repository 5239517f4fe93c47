package app

/** Garnishment texts of the domain: the definition, the question and the stop-debit popup texts. */
data class GarnishmentInfo(
    val garnishmentDefinition: String,
    val garnishmentQuestion: String,
    val stopDebitPopupAccountsText: String,
    val stopDebitPopupCardsText: String,
    val stopDebitPopupTitle: String
)
