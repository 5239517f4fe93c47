package common

/** A limit of a card (amount and period) that the card limits screen changes: the server's model, [app.CardLimit]. */
typealias CardLimit = app.CardLimit
