package common

/** The transfer target types that the code names. */
sealed interface TransferTarget {
    data class Account(val id: String) : TransferTarget
}
