package o

/** An entry that carries a status code, as the status matchers read it. */
interface StatusEntry {
    fun status(): String?

    /** The position of the entry among the others; entries are sorted by it. */
    fun sortOrder(): Int?
}
