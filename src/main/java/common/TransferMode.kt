package common

/** The transfer mode types that the code names. */
interface TransferMode {
    sealed interface Kind {
        object INITIAL : Kind
    }
    interface REQUEST_MONEY
    interface SEND_MONEY
}
