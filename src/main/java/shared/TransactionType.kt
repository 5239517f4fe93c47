package shared

/** The direction or kind of a transaction, as the transaction forms and filters name it. */
enum class TransactionType {
    ALL,
    OUTBOUND,
    INBOUND,
    SEND_MONEY,
    REQUEST_MONEY,
    UNKNOWN,
    ;

    /** The code of this type in the requests. */
    fun value(): String = name
}
