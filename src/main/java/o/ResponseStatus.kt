package o

/** The statuses of a payment response that the payment summary tells apart ([UNKNOWN] for any other). */
enum class ResponseStatus {
    STATUS_40,
    UNKNOWN,
}
