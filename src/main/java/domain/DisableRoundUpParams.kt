package domain

/** The request that turns off a round-up ([DisableRoundUpRequest]) under the name that the confirm-transfer view model uses. */
typealias DisableRoundUpParams = DisableRoundUpRequest
