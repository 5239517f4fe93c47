package domain

import ro.fenbeto.roundup.model.RoundUpTransferInputModel

/** The initiate round up transfer params that the view models hand to the use case. */
data class InitiateRoundUpTransferParams(
    val model: RoundUpTransferInputModel,
)
