package o

/** The kind of a payment card ([UNKNOWN] when it is not known). */
enum class CardType {
    CREDIT,
    DEBIT,
    UNKNOWN,
}
