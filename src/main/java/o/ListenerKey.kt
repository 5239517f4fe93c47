/*
 * Pairs a key source with a listener callback for use as a lookup key, with equality and hashing
 * based on the source's key and the listener.
 */
package o

internal class ListenerKey(
    private val offset: KeySource,
    private val listener: (KeyUpdate) -> Unit,
) : HasKey {
    /**
     * Captured once at construction, so read() keeps this snapshot, while equals and hashCode call
     * offset.key() afresh each time.
     */
    private val read: Any = offset.key()

    override fun read(): Any = read

    override fun equals(other: Any?): Boolean {
        if (other !is ListenerKey) return false
        return offset.key() == other.offset.key() && listener == other.listener
    }

    override fun hashCode(): Int {
        return offset.key().hashCode() * 31 + listener.hashCode()
    }

    fun write(): KeySource = offset

    fun listener(): (KeyUpdate) -> Unit = listener
}
