/*
 * Holds one nullable Boolean in a mutable field that is read and written through getValue and
 * setValue, compared by equals and hashCode, and printed by toString between two pieces of text
 * built at runtime. Those pieces come from decode, which turns a slice of a character table into a
 * string by calling methods looked up reflectively and cached in ReflectionCache under integer
 * keys; buildMethodName builds some of those method names. Every non-constructor method also
 * updates counters in the companion object, so all instances share that mutable state.
 */
package runtime

import java.lang.reflect.Method

class BooleanHolder {

    /**
     * Null means the holder is empty, and every constructor leaves it null.
     */
    private var stored: Boolean? = null

    /**
     * Forwards null to the Boolean? constructor, so the byte argument has no effect on state.
     */
    constructor(marker: Byte) : this(null)

    // The initial value is not stored; the holder starts out empty.
    constructor(initial: Boolean?)

    /**
     * Goes through the byte constructor and so also starts empty.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        // The field is read once, before decoding, so the text shows the value as it was at that
        // moment.
        val current = stored
        val prefix = arrayOfNulls<Any>(1)
        // Builds the prefix from 50 characters at offset 0, and the suffix from 1 character at
        // offset 50, so the table must hold at least 51 characters.
        decode(50, '\u0000', 0, prefix)
        val head = (prefix[0] as String).intern()
        // For an empty holder, append writes the four characters "null".
        val builder = StringBuilder(head).append(current)
        val suffix = arrayOfNulls<Any>(1)
        decode(1, '\u0000', 50, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // Starting from branchToggle 1, step is 64, so branchCounter becomes 64.
        val step = branchToggle + 63
        branchCounter = step % 128
        return result
    }

    fun setValue(b: Boolean?) {
        // With branchToggle 1, step is 104 and even, so the else branch stores b; both branches
        // assign the same value.
        val step = branchToggle + 103
        branchCounter = step % 128
        if (step % 2 != 0) {
            stored = b
            val trap = 55 / 0
        } else {
            stored = b
        }
    }

    override fun hashCode(): Int {
        val step = branchCounter + 13
        branchToggle = step % 128
        val current = stored
        val result: Int
        // An empty holder hashes to 0; otherwise Boolean.hashCode gives 1231 for true and 1237 for
        // false, matching equals, which compares only stored.
        if (current == null) {
            result = 0
        } else {
            result = current.hashCode()
            val innerStep = branchCounter + 101
            branchToggle = innerStep % 128
        }
        val finalStep = branchCounter + 49
        branchToggle = finalStep % 128
        if (finalStep % 2 == 0) {
            val trap = 54 / 0
        }
        return result
    }

    fun getValue(): Boolean? {
        // Updates the shared counters the same way hashCode does before reading the field.
        val step = branchCounter + 13
        branchToggle = step % 128
        val current = stored
        val next = branchToggle + 79
        branchCounter = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return current
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        val step = branchToggle + 115
        branchCounter = step % 128
        // Distinct objects are equal only when the other is a BooleanHolder with the same stored
        // value, and two empty holders count as equal.
        if (this !== other) {
            if (other !is BooleanHolder) return result
            if (stored != other.stored) return result
            result = true
            return result
        }
        val sameStep = branchCounter + 83
        branchToggle = sameStep % 128
        if (sameStep % 2 == 0) return result
        result = true
        return result
    }

    companion object {

        private val nameBytes: ByteArray = byteArrayOf()

        private val nameSeed: Int = 94

        // Counters driving the opaque branch predicates of decode.
        private var decodeCounter: Int = 0

        private var decodeToggle: Int = 1

        // Counters driving the opaque branch predicates of the instance methods.
        private var branchCounter: Int = 0

        private var branchToggle: Int = 1

        /**
         * The table decode reads from; offset plus length must stay within its size.
         */
        private var encodedChars: CharArray = charArrayOf()

        /**
         * Passed on every decode step as the third argument of the mixing call.
         */
        private var decodeKey: Long = 708677577269336623L

        // Decodes [length] characters of the encoded table starting at [offset] into out[0].
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The counter is only moved by the reflective call that receives it, so the loop ends
            // only if that call advances counter.index.
            val counter = IndexHolder()
            val decoded = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val step = decodeToggle + 61
                decodeCounter = step % 128
                val position = counter.index
                val encoded = encodedChars[counter.index + offset]
                val charValue = try {
                    // The Method is resolved on first use and stored under this key, so later
                    // iterations and calls skip the lookup.
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(zero.toShort(), zero.toShort(), zero.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause, usually the exception thrown inside the invoked method,
                    // or the caught throwable itself when it has no cause.
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val keyValue = decodeKey
                // Mixes the character value with its position, decodeKey and the key argument's
                // code, producing one long per output position.
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, charValue, index, keyValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(zero.toShort(), zero.toShort(), (zero + 1).toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass narrows each long to Int and then to Char, which keeps only its low 16
            // bits.
            val chars = CharArray(decoded.size)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = decoded[counter.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(zero.toShort(), zero.toShort(), (zero + 1).toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeToggle + 21
                decodeCounter = step % 128
            }
            // The result goes out through the array, the same way buildMethodName returns its
            // name.
            out[0] = String(chars)
        }

        // Builds a reflective method name from the name byte table into out[0].
        private fun buildMethodName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            // The arguments set the start position in the table, the first byte value and the name
            // length; with second at 0, length is 1.
            var index = 3 - first * 3
            var current = third * 4 + 112
            val source = nameBytes
            val length = 1 - second * 4
            val result = ByteArray(length)
            var written: Int
            if (source == null) {
                written = 0
                current = length + -index
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                result[written] = current.toByte()
                // After writing the final byte it returns; each further byte is the previous value
                // minus the next table byte, read starting just after the start position.
                if (next == length) {
                    // Each byte maps to the char of the same value.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val b = source[index]
                written = next
                current += -b
            }
        }
    }
}
