package common

/** The payment errors types that the code names. */
interface PaymentErrors {
    sealed interface AmountError {
        object INVALID : AmountError
    }
}
