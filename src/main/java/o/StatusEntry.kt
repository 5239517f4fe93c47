package o

/** An entry that carries a status code, as the status matchers read it. */
interface StatusEntry {
    fun status(): String?
}
