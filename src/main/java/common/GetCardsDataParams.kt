package common

/** The parameters of the request: [shared.GetCardsDataParams] under this name. */
typealias GetCardsDataParams = shared.GetCardsDataParams
