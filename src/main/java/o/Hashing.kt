package o

/** Hashes the text typed into an entry field; the hash is the value its entry events carry. */
object Hashing {
    @JvmStatic
    fun computeHash(text: String): Int = text.hashCode()
}
