/*
 * Holds a name and a list of UserConsentApi items as a value type whose equality and hash use both
 * fields, and whose toString builds its text from fixed pieces produced at runtime. The
 * companion's decode turns each input char into a long through a reflectively found method, masks
 * it with a seeded constant, then narrows each long back to a char. Reflected methods are looked
 * up once and kept in ReflectionCache.methods under fixed integer keys.
 */
package o

import java.lang.reflect.Method

class ConsentBodyCompanion(
    val name: String,
    val items: List<UserConsentApi>
) {
    /**
     * The Byte argument is ignored; the result has the empty name and an empty list.
     */
    constructor(b: Byte) : this("", emptyList())

    constructor() : this(0.toByte())

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConsentBodyCompanion) {
            return false
        }
        if (name != other.name) {
            return false
        }
        // List equality is order-sensitive, so the same items in another order are unequal.
        return items == other.items
    }

    override fun hashCode(): Int {
        // Uses both fields, matching equals, so equal instances hash alike.
        return name.hashCode() * 31 + items.hashCode()
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 57283, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val separator = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 55291, separator)
        builder.append((separator[0] as String).intern()).append(items)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf('\ufb48'), 13997, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Mutable seed XORed with a fixed constant to form the mask for every decoded value, so
         * changing it alters all output.
         */
        private var cipherSeed: Long = -7467644377834921297L

        // Decodes an encrypted string through reflectively loaded helpers and stores it in out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    val position = state.index
                    val c = chars[state.index]
                    // On a cache miss the method is found by reflection and stored, so later calls
                    // skip the lookup.
                    var transform = ReflectionCache.methods[1402162071]
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = transform
                    }
                    val value = (transform as Method).invoke(null, c.code, state, state) as Long
                    // The position is captured before advance, and the loop ends only if advance
                    // moves state.index.
                    values[position] = value xor (cipherSeed xor -0x11e10fedc38ae632L)
                    advance(state)
                }
                val result = CharArray(values.size)
                state.index = 0
                while (state.index < chars.size) {
                    // Narrowing through toInt keeps only the low 16 bits of each masked long.
                    result[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Rethrows the wrapped cause, such as the target of an InvocationTargetException,
                // or the error itself when it has none.
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecodeState) {
            var step = ReflectionCache.methods[-1754542114]
            if (step == null) {
                step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods[-1754542114] = step
            }
            (step as Method).invoke(null, state, state)
        }
    }
}
