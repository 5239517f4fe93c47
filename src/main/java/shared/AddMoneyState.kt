package shared

/** The status of a child's card in a kids' add-money transfer: [app.CardStatus] under the name that the transfer model uses. */
typealias AddMoneyState = app.CardStatus
