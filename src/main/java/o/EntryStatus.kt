package o

/** The status codes an entry can carry; value() is the code that [StatusEntry.status] returns. */
enum class EntryStatus(private val code: String) {
    ACTIVE("ACTIVE"),
    TEMPORARILY_BLOCKED("TEMPORARILY_BLOCKED");

    fun value(): String = code
}
