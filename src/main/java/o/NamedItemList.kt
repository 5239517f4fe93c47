/*
 * Holds an optional name and an optional list of ListItem values, compares and hashes them by
 * value, and renders them as text. The two secondary constructors chain down to the primary one
 * with an empty mutable list and an empty name. toString gets its prefix, separator and suffix
 * from decrypt, which writes each string into slot zero of a one-element array that the caller
 * then reads back and interns.
 */
package o

import java.lang.reflect.Method

class NamedItemList(
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "items")
    private var items: List<ListItem>?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "name")
    private var name: String?,
) {

    /**
     * The marker is never read, so every byte value gives the same object: an empty mutable list
     * and an empty name.
     */
    constructor(marker: Byte) : this(mutableListOf<ListItem>(), "")

    constructor() : this(0.toByte())

    companion object {
        private const val CIPHER_SEED: Long = -8469609405727058546L

        // Decrypts an encoded string constant through cipher steps resolved by reflection.
        private fun decrypt(encrypted: CharArray, key: Int, out: Array<Any?>) {
            val state = CharCipherState()
            state.key = key
            val decoded = LongArray(encrypted.size)
            state.index = 0
            while (state.index < encrypted.size) {
                // The index is captured before transform runs, so the decoded value lands in the
                // slot of the char just read even if the call changes the state.
                val position = state.index
                val c = encrypted[state.index]
                val value: Long
                try {
                    // Each resolved Method is cached in ReflectionCache.methods under a fixed int
                    // key, so resolveClass and getMethod run only on the first lookup.
                    var transform = ReflectionCache.methods.get(1402162071)
                    if (transform == null) {
                        transform = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, transform)
                    }
                    value = (transform as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = value xor (CIPHER_SEED xor -0x11e10fedc38ae632L)
                try {
                    var advance = ReflectionCache.methods.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(decoded.size)
            state.index = 0
            while (state.index < encrypted.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var advance = ReflectionCache.methods.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through out[0], so callers must pass an array with at least
            // one slot.
            out[0] = String(result)
        }
    }

    fun getName(): String? {
        return name
    }

    fun getItems(): List<ListItem>? {
        return items
    }

    /**
     * Null fields count as 0, and the name hash is weighted by 31. For example, a name hash of 2
     * and an items hash of 5 gives 2*31+5 = 67.
     */
    override fun hashCode(): Int {
        val nameHash = name?.hashCode() ?: 0
        val itemsHash = items?.hashCode() ?: 0
        return itemsHash + nameHash * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NamedItemList) {
            return false
        }
        // Kotlin != on nullable values is null-safe structural equality, so two instances with
        // both fields null are equal, which is consistent with hashCode.
        if (name != other.name) {
            return false
        }
        if (items != other.items) {
            return false
        }
        return true
    }

    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 48809, out)
        val prefix = (out[0] as String).intern()
        val out1 = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 32323, out1)
        val separator = (out1[0] as String).intern()
        val out2 = arrayOfNulls<Any>(1)
        decrypt(charArrayOf('\ucc69'), 59051, out2)
        val suffix = (out2[0] as String).intern()
        // StringBuilder appends a null name or null items as the text "null".
        return StringBuilder(prefix).append(name).append(separator).append(items).append(suffix).toString()
    }

}
