package common

/** The transfer fee event types that the code names. */
sealed interface TransferFeeEvent {
    sealed interface Fee {
        object Calculated : Fee
    }
}
