package common

/** The card whose data is loaded: [domain.GetCardDataParams] under this name. */
typealias GetCardDataParams = domain.GetCardDataParams
