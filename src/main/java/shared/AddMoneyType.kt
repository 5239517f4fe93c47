package shared

/** The scheme of a card in a kids' add-money transfer: [common.CardScheme] under the name that the transfer model uses. */
typealias AddMoneyType = common.CardScheme
