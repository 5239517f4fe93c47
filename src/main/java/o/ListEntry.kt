package o

/** An entry that [ItemOrderComparator] orders by its [sortOrder]; its [typeCode] can mark it to go first. */
interface ListEntry {
    fun typeCode(): String?

    fun sortOrder(): Int
}
